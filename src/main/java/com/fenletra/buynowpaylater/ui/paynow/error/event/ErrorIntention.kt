/*
 * User intentions for the error screen. DoneClicked closes the page.
 */
package com.fenletra.buynowpaylater.ui.paynow.error.event

import com.fenletra.core.viewmodel.Intention

sealed class ErrorIntention : Intention {
    object DoneClicked : ErrorIntention()
}
