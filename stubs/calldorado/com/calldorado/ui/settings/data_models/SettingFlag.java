// Stand-in for the Calldorado SDK: a settings flag; b is its value.
package com.calldorado.ui.settings.data_models;

public final class SettingFlag {
    public final int b;

    public SettingFlag(int value) {
        this.b = value;
    }
}
