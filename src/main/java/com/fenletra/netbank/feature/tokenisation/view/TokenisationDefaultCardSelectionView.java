/*
 * Default-card picker that adds, to the shared card-selection contract, a way to preselect a card
 * and to close.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;

public interface TokenisationDefaultCardSelectionView extends TokenisationSelectCardAbstractView {
    void setInitiallySelectedCard(TokenisedCard card);

    void finishView();
}
