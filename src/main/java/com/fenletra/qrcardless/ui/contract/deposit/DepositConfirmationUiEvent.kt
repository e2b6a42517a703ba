package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.business.dto.GeoLocation
import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Sealed interface defining all user interaction events for the deposit confirmation screen.
 * Extends [BaseUiEvent] to integrate with the common UI event handling mechanism.
 * This sealed interface ensures type safety and exhaustive when handling of all possible deposit confirmation actions.
 *
 * Events include both navigation actions and deposit-specific operations.
 */
sealed interface DepositConfirmationUiEvent : BaseUiEvent {
    /**
     * Event triggered when user taps to delete the deposit transaction.
     */
    data object DeleteDeposit : DepositConfirmationUiEvent

    /**
     * Event triggered when user initiates the deposit now transaction.
     *
     * @property geoLocation Optional location where the transaction is initiated
     */
    data class DepositNow(val geoLocation: GeoLocation?) : DepositConfirmationUiEvent

    /**
     * Event triggered when user navigates back.
     */
    data object NavigateBack : DepositConfirmationUiEvent

    /**
     * Event triggered when user wants to save the deposit transaction for later completion.
     *
     * @property geoLocation Optional location where the transaction is initiated
     */
    data class OnSaveForLater(val geoLocation: GeoLocation?) : DepositConfirmationUiEvent

    /**
     * Event to reset navigation state
     */
    data object ResetNavigation : DepositConfirmationUiEvent

    /**
     * Event triggered when user dismisses the dialog
     */
    data object DismissDialog : DepositConfirmationUiEvent
}
