/*
 * Defines the closed set of events the bank details screen can send; because the interface is
 * sealed, a `when` over these events can be exhaustive without an else branch.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface PayeeBankDetailsViewEvent : BaseUiEvent {

    data class ValidateInput(
        val payeeBankDetailsInput: PayeeBankDetailsInput
    ) : PayeeBankDetailsViewEvent

    data class NextClicked(
        val countryCodeTo: String,
        val deliveryMethodId: Int
    ) : PayeeBankDetailsViewEvent

    data class PayeeBankDetailsInputUpdate(
        val payeeBankDetailsInput: PayeeBankDetailsInput
    ) : PayeeBankDetailsViewEvent

    data class LoadUiElements(val toCountryName: String) : PayeeBankDetailsViewEvent
    /**
     * Carries no data, so one shared instance serves every dispatch.
     */
    data object ClearNavigation : PayeeBankDetailsViewEvent
}
