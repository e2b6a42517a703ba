/*
 * Holds the screen state, the incoming user events and the pending navigation and dialog outputs
 * for reporting a damaged card and confirming its replacement address. UiState pairs the address
 * display items with one pending NavigationEvent and one DialogEvent. Both fields default to
 * Reset, which stands for nothing pending. Separate reset UiEvents let those values be cleared
 * once the view has acted on them.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.AddressDisclaimerItem
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.AddressItem
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse

class CardDamagedContract {

    /**
     * Only showProgress has no default, so every construction must set it. A null address or
     * addressDisclaimer means that item has not been built.
     */
    data class UiState(
        val showProgress: Boolean,
        val showAddressInfoTitle: Boolean = false,
        val address: AddressItem? = null,
        val addressDisclaimer: AddressDisclaimerItem? = null,
        val navigationEvent: NavigationEvent = NavigationEvent.Reset,
        val dialogEvent: DialogEvent = DialogEvent.Reset,
    ) : ViewState

    /**
     * This is a plain interface, not a sealed one, so a `when` over UiEvent cannot be exhaustive
     * without an else branch.
     */
    interface UiEvent : BaseUiEvent {

        data class UpdateAddressText(val newAddress: AddressRequest) : UiEvent

        data object ValidateUpdateAddress : UiEvent

        data object ReportDamagedCard : UiEvent
        /**
         * The single flag tells the handler which button of the overseas fee dialog was pressed.
         */
        data class OverseasAddressFeeAction(val isConfirmButton: Boolean) : UiEvent
        data object ResetNavigationEvent : UiEvent
        data object ResetDialogEvent : UiEvent
    }

    /**
     * Sealed, so a `when` over destinations is checked for exhaustiveness. Six of the data classes
     * carry both Card and EntryPoint.
     */
    sealed interface NavigationEvent {
        data class NavigateToReplacementInMigration(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data class NavigateToReplacementMaxedOut(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data class NavigateToEmptyAddress(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        /**
         * This is the only destination that carries the token status and the confirmation copy.
         */
        data class NavigateToDigitalCardResult(
            val tokenStatus: TokenStatusResponse,
            val replaceCardConfirmCopy: ReplaceCardConfirmCopy,
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data class NavigateToLegacySuccess(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data class NavigateToDamagedCardFailure(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        /**
         * This destination carries an EntryPoint but no Card.
         */
        data class NavigateToLostDamagedResult(
            val lostDamagedContent: LostDamagedContent,
            val lostDamagedType: LostDamagedType,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data object NavigateToUnsafeActionDetected : NavigationEvent
        data object NavigateToNewAddressInput : NavigationEvent
        data object Reset : NavigationEvent
    }

    sealed interface DialogEvent {
        /**
         * isOverseas defaults to false, so a bare ShowAddressNotAvailable() is the non-overseas
         * case.
         */
        data class ShowAddressNotAvailable(val isOverseas: Boolean = false) : DialogEvent

        data object ShowGenericError : DialogEvent
        data object ShowOverseasAddressFeeDialog : DialogEvent
        data object Reset : DialogEvent
    }
}
