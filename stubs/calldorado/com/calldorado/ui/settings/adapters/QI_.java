// Stand-in for the Calldorado SDK: a settings list adapter, under its shortened name; only its
// callback interface is named by the project, which calls none of its members.
package com.calldorado.ui.settings.adapters;

public final class QI_ {
    private QI_() {
    }

    public interface scD {
    }
}
