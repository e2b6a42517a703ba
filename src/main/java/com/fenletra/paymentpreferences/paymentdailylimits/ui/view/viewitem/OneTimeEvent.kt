/*
 * Sealed events carrying display text: a progress message, a success message with a button label,
 * or a data-less reset.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem

sealed interface OneTimeEvent {
    data class ShowUpdateProgress(val message: String) : OneTimeEvent
    data class ShowUpdateSuccess(val message: String, val buttonText: String) : OneTimeEvent
    data object Reset : OneTimeEvent
}
