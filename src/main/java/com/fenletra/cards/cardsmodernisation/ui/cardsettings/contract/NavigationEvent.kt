/*
 * Defines the fixed set of navigation outcomes: card security lock setup, transaction limits for a
 * card device, or no navigation.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.contract

sealed class NavigationEvent {
    data class CardSecurityLock(val cardLockInitializationData: CardLockInitializationData) : NavigationEvent()
    data class TransactionLimit(val cardDeviceId: String) : NavigationEvent()
    data object None : NavigationEvent()
}
