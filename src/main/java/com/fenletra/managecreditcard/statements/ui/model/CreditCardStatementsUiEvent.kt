/*
 * Closed set of five argument-free events for the credit card statements UI. Each is a data object
 * singleton marked @Immutable for Compose. A when over this interface without an else branch must
 * handle all five.
 */
package com.fenletra.managecreditcard.statements.ui.model

import androidx.compose.runtime.Immutable
import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface CreditCardStatementsUiEvent : BaseUiEvent {
    @Immutable
    data object OnOpenNewPage : CreditCardStatementsUiEvent

    @Immutable
    data object OnClickPayCreditCard : CreditCardStatementsUiEvent

    @Immutable
    data object OnDismissPayCreditCardDialog : CreditCardStatementsUiEvent

    @Immutable
    data object OnClickViewAllStatements : CreditCardStatementsUiEvent

    @Immutable
    data object OnClickAwardsProgram : CreditCardStatementsUiEvent
}
