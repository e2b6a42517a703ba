/*
 * Completion screen for default-card selection. The presenter shows one of three tap-mode titles,
 * then finishes the view.
 */
package com.fenletra.netbank.feature.tokenisation.view;

public interface TokenisationDefaultCardSelectionCompletedView extends TokenisationConfirmationAbstractView {
    void showWakeAndTapTitle();
    void showAppAndTapTitle();
    void showUnlockAndTapTitle();

    void finishView();
}
