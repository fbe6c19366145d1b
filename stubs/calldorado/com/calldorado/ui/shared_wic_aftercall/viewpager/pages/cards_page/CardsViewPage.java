// Stand-in for the Calldorado SDK: the cards page of its after-call screen. No card is shown
// here, so its handlers have nothing to do.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.view.View;

public final class CardsViewPage {
    /** Click on the page's view. */
    public static void b(CardsViewPage page, View view) {
    }

    /** Refreshes the page's cards. */
    public static void e(CardsViewPage page) {
    }

    /** Click on a card, with the card's name. */
    public static void f(CardsViewPage page, String card, View view) {
    }
}
