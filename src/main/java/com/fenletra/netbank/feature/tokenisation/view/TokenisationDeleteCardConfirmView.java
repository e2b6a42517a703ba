/*
 * Delete confirmation screen. The presenter supplies the card's display resource or a kill-switch
 * message, then moves on to the completed view or closes.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

public interface TokenisationDeleteCardConfirmView extends TokenisationConfirmationAbstractView {
    void showKillSwitchMessage(String message);

    void setCardResource(TokenisedCardResource card);

    void showDeleteCardCompletedView();

    void finishView();
}
