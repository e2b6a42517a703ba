/*
 * Completion screen for card deletion; its only own callback closes it.
 */
package com.fenletra.netbank.feature.tokenisation.view;

public interface TokenisationDeleteCardCompletedView extends TokenisationConfirmationAbstractView {
    void finishView();
}
