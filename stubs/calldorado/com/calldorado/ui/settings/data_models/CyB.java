// Stand-in for the Calldorado SDK: the set of flag values of a settings row, under its shortened
// name.
package com.calldorado.ui.settings.data_models;

import java.util.LinkedHashSet;

public final class CyB extends LinkedHashSet<Integer> {
    /** Adds the flag's value. */
    public void c(SettingFlag flag) {
        add(flag.b);
    }
}
