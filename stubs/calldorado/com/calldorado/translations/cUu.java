// Stand-in for the Calldorado SDK: its translated texts, under its shortened name. The SDK's
// texts are not here, so each is empty.
package com.calldorado.translations;

import android.content.Context;

public final class cUu {
    private static final cUu INSTANCE = new cUu();

    /** Hint of the SDK's number search field. */
    public String P = "";

    private cUu() {
    }

    /** The texts for context's language. */
    public static cUu a(Context context) {
        return INSTANCE;
    }
}
