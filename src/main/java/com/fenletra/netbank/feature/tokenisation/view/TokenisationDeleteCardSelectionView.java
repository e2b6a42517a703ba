/*
 * Card picker for deletion; picking a card hands that TokenisedCard to the confirmation view.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;

public interface TokenisationDeleteCardSelectionView extends TokenisationSelectCardAbstractView {
    void showConfirmDeleteView(TokenisedCard card);
}
