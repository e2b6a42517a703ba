/*
 * Sorts a card result and a content result into four cases by their success flags. For any pair
 * exactly one check is true. MIN_PIN_LENGTH and MAX_PIN_LENGTH are 4 and 6.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.domain.Card
import javax.inject.Inject

class SetPinRules @Inject constructor() {

    /**
     * Example: a failed card result with successful content returns true here and false from the
     * other three checks.
     */
    fun isCardNotAvailableButContentAvailable(
        account: Result<Card, ReasonStatus>, content: Result<SetPinContent, ReasonStatus>
    ): Boolean = !account.isSuccessful && content.isSuccessful

    fun isBothCardAndContentAvailable(
        account: Result<Card, ReasonStatus>, content: Result<SetPinContent, ReasonStatus>
    ): Boolean = account.isSuccessful && content.isSuccessful

    fun isOnlyCardAvailable(
        account: Result<Card, ReasonStatus>, content: Result<SetPinContent, ReasonStatus>
    ): Boolean = account.isSuccessful && !content.isSuccessful

    fun isBothCardAndContentNotAvailable(
        account: Result<Card, ReasonStatus>, content: Result<SetPinContent, ReasonStatus>
    ): Boolean = !account.isSuccessful && !content.isSuccessful
}

const val MIN_PIN_LENGTH = 4
const val MAX_PIN_LENGTH = 6
