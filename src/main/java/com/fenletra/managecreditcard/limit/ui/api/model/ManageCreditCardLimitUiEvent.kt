/*
 * Events for the limit feature: a signal to navigate to the dialog, and a limit click that carries
 * the account and an optional product code.
 */
package com.fenletra.managecreditcard.limit.ui.api.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface ManageCreditCardLimitUiEvent : BaseUiEvent {
    data object OnNavigateToLimitDialog : ManageCreditCardLimitUiEvent

    data class OnClickLimit(
        val accountNumber: String,
        val salesProductCode: String?
    ) : ManageCreditCardLimitUiEvent
}
