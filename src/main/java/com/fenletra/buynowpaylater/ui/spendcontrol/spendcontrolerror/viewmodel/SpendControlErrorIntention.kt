/*
 * Defines the two user actions the error view model accepts; both lead to the same navigate-back
 * event.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class SpendControlErrorIntention : Intention {
    object CloseButtonClicked : SpendControlErrorIntention()
    object ConfirmButtonClicked : SpendControlErrorIntention()
}
