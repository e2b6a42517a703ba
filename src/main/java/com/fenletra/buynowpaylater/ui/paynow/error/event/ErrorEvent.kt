/*
 * One-off events from the error view model: close the page, or hide progress.
 */
package com.fenletra.buynowpaylater.ui.paynow.error.event

import com.fenletra.core.viewmodel.Event

sealed class ErrorEvent : Event {

    object ClosePage : ErrorEvent()

    object HideProgress : ErrorEvent()

}
