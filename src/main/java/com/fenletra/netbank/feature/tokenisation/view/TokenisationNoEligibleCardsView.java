/*
 * Screen shown when no card is eligible; the presenter picks one of two titles and can close it.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationNoEligibleCardsView extends BaseMvpView {
    void showNoMoreEligibleCardsTitle();

    void showNoAvailableCardsTitle();

    void finishView();
}
