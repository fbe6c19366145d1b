// Stand-in for the Calldorado SDK: its after-call fragment; only its page callback is called.
package com.calldorado.ui.aftercall.fragments;

import kotlin.jvm.functions.Function1;

public final class AftercallFragment {
    private AftercallFragment() {
    }

    /** Passes a page change on to the after-call screen's handler. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(Function1 handler, int page) {
        handler.invoke(page);
    }
}
