// Stand-in for the Calldorado SDK: a card of its after-call card list, under its shortened name;
// k is its context. No card is shown here.
package com.calldorado.ui.aftercall.card_list;

import android.content.Context;

public final class Ghu {
    public Context k;
}
