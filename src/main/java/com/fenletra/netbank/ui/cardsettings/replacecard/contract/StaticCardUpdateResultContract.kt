/*
 * Groups the contract types for a card update result screen: sealed view states, user events and
 * navigation events. Variants that need a card carry it as data, while the rest are singletons.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint

class StaticCardUpdateResultContract {
    /**
     * Sealed, so a when over the result state must handle every variant listed below or use an
     * else branch.
     */
    sealed class StaticResultUiState : ViewState {

        data object LostStolenSecondaryHolderError : StaticResultUiState()
        data object DamageMaxReplacedError : StaticResultUiState()

        data class LostStolenCreditSuccess(
            val card: Card
        ) : StaticResultUiState()

        data class LostStolenErrorAndCallUs(
            val card: Card,
            val entryPoint: EntryPoint
        ) :
            StaticResultUiState()

        data object LostStolenNoValidAddressError : StaticResultUiState()

        data object DamageCreditSuccess : StaticResultUiState()

        data object DamagedNoValidAddressError : StaticResultUiState()

        data object DamagedGenericError : StaticResultUiState()

        data object DamagedMigrationError : StaticResultUiState()
    }

    /**
     * Not sealed, unlike its siblings, so a when over it needs an else branch.
     */
    interface UiEvent : BaseUiEvent {
        data object LockCardAction : UiEvent
        data object CallUsAction : UiEvent
        data object CloseAction : UiEvent
    }

    sealed interface NavigationEvent {
        /**
         * As a data class, two events with an equal card and entry point compare equal.
         */
        data class NavigateToTempLockCard(
            val card: Card,
            val entryPoint: EntryPoint
        ) : NavigationEvent

        data class NavigateToRecurringPayment(
            val card: Card
        ) : NavigationEvent
        data object Reset : NavigationEvent
    }
}
