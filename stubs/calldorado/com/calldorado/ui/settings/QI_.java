// Stand-in for the Calldorado SDK: the settings of its settings screen, under the shortened names
// the code calls.
package com.calldorado.ui.settings;

import com.calldorado.ui.settings.data_models.Ghu;

import java.util.ArrayList;
import java.util.List;

public final class QI_ {
    /** The settings rows. */
    public final List<Ghu> b = new ArrayList<>();

    /** Turns a group of settings on or off. Nothing is kept by the SDK here. */
    public void b(boolean on) {
    }

    public void f(boolean on) {
    }

    public void l(boolean on) {
    }

    public void q(boolean on) {
    }

    /** Whether a group of settings is on. Nothing is kept by the SDK here: off. */
    public boolean e() {
        return false;
    }

    public boolean g() {
        return false;
    }

    public boolean r() {
        return false;
    }

    public boolean s() {
        return false;
    }
}
