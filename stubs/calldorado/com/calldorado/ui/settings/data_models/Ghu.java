// Stand-in for the Calldorado SDK: a settings row, under its shortened name; d holds its flags.
package com.calldorado.ui.settings.data_models;

public final class Ghu {
    public final CyB d = new CyB();
}
