/*
 * Declares the state and event types for the lost or stolen card screen: UiState carries a
 * progress flag, an optional address and one pending NavigationEvent and DialogEvent, and UiEvent
 * values describe user actions sent back. Both event slots default to Reset, and the
 * ResetNavigationEvent and ResetDialogEvent events are named for returning them there.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.AddressItem
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse

class CardLostStolenContract {

    /**
     * showProgress has no default, so every construction must supply it, while address starts as
     * null.
     */
    data class UiState(
        val showProgress: Boolean,
        val address: AddressItem? = null,
        val navigationEvent: NavigationEvent = NavigationEvent.Reset,
        val dialogEvent: DialogEvent = DialogEvent.Reset
    ) : ViewState

    /**
     * Being sealed, a when over NavigationEvent can be exhaustive without an else branch.
     */
    sealed interface NavigationEvent {
        data class NavigateToEmptyAddressView(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data object NavigateToNewAddressInputView : NavigationEvent
        data object NavigateToBiometricStepUp : NavigationEvent
        data object NavigateToUnsafeActionDetectedView : NavigationEvent
        data class NavigateToCancelCardFailureView(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data object Reset : NavigationEvent

        data class NavigateToCreditCardResultView(
            val card: Card,
            val lostDamagedContent: LostDamagedContent,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data class NavigateToLostDamagedResultView(
            val lostDamagedContent: LostDamagedContent,
            val lostDamagedType: LostDamagedType,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        /**
         * tokenisableCardResponse is the only optional payload field, but entryPoint follows it
         * without a default, so a positional call must still pass it, while named arguments let it
         * fall back to null.
         */
        data class NavigateToDigitalCardResultView(
            val tokenStatus: TokenStatusResponse,
            val replaceCardConfirmCopy: ReplaceCardConfirmCopy,
            val card: Card,
            val tokenisableCardResponse: TokenisableCardResponse? = null,
            val entryPoint: EntryPoint
        ) : NavigationEvent
    }

    /**
     * The data objects and the data class let repeated equal dialog values compare equal.
     */
    sealed interface DialogEvent {
        data object Reset : DialogEvent
        data object ShowCancelCardConfirmDialog : DialogEvent
        /**
         * Because isOverseas defaults to false, ShowAddressNotAvailable() equals
         * ShowAddressNotAvailable(false) under data class equality.
         */
        data class ShowAddressNotAvailable(val isOverseas: Boolean = false) : DialogEvent
        data object ShowGenericError : DialogEvent
        data object ShowNotAvailable : DialogEvent
        data object ShowOverseasAddressFeeDialog : DialogEvent
    }

    sealed interface UiEvent : BaseUiEvent {
        data object UpdateAddress : UiEvent
        /**
         * Unlike UpdateAddress, this event carries the new AddressRequest.
         */
        data class UpdateAddressText(val newAddress: AddressRequest) : UiEvent
        data object ResetNavigationEvent : UiEvent
        data object ValidateUpdateAddress : UiEvent
        data object ValidateStepUpAndCancelCard : UiEvent
        /**
         * isConfirmButton tells the confirm button apart from the other dialog button.
         */
        data class ConfirmDialogAction(val isConfirmButton: Boolean) : UiEvent
        data object ResetDialogEvent : UiEvent
        data class OverseasAddressFeeAction(val isConfirmButton: Boolean) : UiEvent

    }
}
