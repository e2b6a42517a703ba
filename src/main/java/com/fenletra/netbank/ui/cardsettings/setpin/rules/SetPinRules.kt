/*
 * Four predicates over the success flags of the card and content results; for any pair of results
 * exactly one of them returns true, so callers can branch on them.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.rules

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.domain.Card

class SetPinRules {

    fun isBothCardAndContentNotAvailable(
        card: Result<Card, ReasonStatus>,
        content: Result<SetPinContent, ReasonStatus>
    ): Boolean {
        return !card.isSuccessful && !content.isSuccessful
    }

    fun isCardNotAvailableButContentAvailable(
        card: Result<Card, ReasonStatus>,
        content: Result<SetPinContent, ReasonStatus>
    ): Boolean {
        return !card.isSuccessful && content.isSuccessful
    }

    fun isBothCardAndContentAvailable(
        card: Result<Card, ReasonStatus>,
        content: Result<SetPinContent, ReasonStatus>
    ): Boolean {
        return card.isSuccessful && content.isSuccessful
    }

    /**
     * Example: card loaded and content failed gives true here and false from the other three; the
     * ReasonStatus values are not inspected by any of these checks.
     */
    fun isOnlyCardAvailable(
        card: Result<Card, ReasonStatus>,
        content: Result<SetPinContent, ReasonStatus>
    ): Boolean {
        return card.isSuccessful && !content.isSuccessful
    }
}
