/*
 * Defines the three events the view model receives: loading payment info for an account, choosing
 * an option along with product and page names, and clearing.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface PayCreditCardUiEvent : BaseUiEvent {
    data class LoadPaymentInfo(
        val accountNumber: String,
        val accountId: Int,
    ) : PayCreditCardUiEvent

    data class SelectPaymentOption(
        val transferConfig: TransferConfig,
        val tag: String,
        val productId: String,
        val pageName: String,
    ) : PayCreditCardUiEvent

    data object Clear : PayCreditCardUiEvent
}
