/*
 * Hilt_TravelMoneyFragment casts its component to this to inject a TravelMoneyFragment.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

public interface TravelMoneyFragment_GeneratedInjector {
    void injectTravelMoneyFragment(TravelMoneyFragment fragment);
}
