/*
 * Display states for an email address form, where only the success state carries an address
 * string.
 */
package com.fenletra.essentialsuper.ui.contract

sealed interface SGFormEmailAddressDisplayState {
    data object LoadedState: SGFormEmailAddressDisplayState
    data class SuccessState(val emailAddress: String): SGFormEmailAddressDisplayState
    data object ErrorState: SGFormEmailAddressDisplayState
}
