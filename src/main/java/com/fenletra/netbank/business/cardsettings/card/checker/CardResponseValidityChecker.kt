/*
 * Checks whether a cards-for-account response is usable.
 */
package com.fenletra.netbank.business.cardsettings.card.checker

import com.fenletra.helix.services.cards.dto.CardsForAccountResponse
import javax.inject.Inject

/**
 * Card response validity checker
 */
class CardResponseValidityChecker @Inject constructor() {

    /**
     * True only with no error messages and a non-empty linked card list, so a null response is
     * invalid.
     */
    fun isCardResponseValid(response: CardsForAccountResponse?) =
        response?.errorMessages.isNullOrEmpty() && !response?.linkedCardsList.isNullOrEmpty()
}
