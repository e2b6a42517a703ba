/*
 * Sealed set of argument-free navigation targets; each is a singleton, so two events compare equal
 * only when they are the same type.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

sealed interface NavigationEvent {
    data object NavigateToCallUs : NavigationEvent
    data object NavigateToAddressPage : NavigationEvent
    data object NavigateToEmptyAddress : NavigationEvent
    data object NavigateToSuccess : NavigationEvent
    data object Reset : NavigationEvent
}
