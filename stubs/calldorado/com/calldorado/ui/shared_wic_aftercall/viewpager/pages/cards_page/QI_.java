// Stand-in for the Calldorado SDK: the click tracker of its cards, under its shortened name.
// Nothing is tracked here.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.content.Context;

public final class QI_ {
    private static final QI_ INSTANCE = new QI_();

    private QI_() {
    }

    /** The tracker. */
    public static QI_ a(Context context) {
        return INSTANCE;
    }

    /** Records a click on the card with that id. Nothing is recorded here. */
    public void b(int cardId) {
    }
}
