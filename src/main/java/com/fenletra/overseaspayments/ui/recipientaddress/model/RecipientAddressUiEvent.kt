/*
 * Events the recipient address logic reacts to, all BaseUiEvent subtypes: loading UI components,
 * choosing a country, validating or editing inputs, and clearing a pending navigation.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.ui.common.model.CommonContract

sealed interface RecipientAddressUiEvent : BaseUiEvent {
    data object GetUiComponents : RecipientAddressUiEvent

    data class UpdateCountry(val country: Country) : RecipientAddressUiEvent

    data class ValidateInput(
        val recipientAddressInput: CommonContract.Input,
    ) : RecipientAddressUiEvent

    /**
     * Unlike ValidateInput, this carries a string id beside the input.
     */
    data class InputUpdate(
        val id: String,
        val recipientAddressInput: CommonContract.Input,
    ) : RecipientAddressUiEvent

    data object ClearNavigation : RecipientAddressUiEvent
}
