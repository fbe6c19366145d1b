// Stand-in for the Calldorado SDK: a settings row's key, under its shortened name.
package com.calldorado.ui.settings.data_models;

public final class jf1 {
    private final String name;

    public jf1(String name) {
        this.name = name;
    }
}
