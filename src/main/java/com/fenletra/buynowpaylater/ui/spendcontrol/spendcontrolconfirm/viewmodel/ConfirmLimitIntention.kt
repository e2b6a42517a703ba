/*
 * The two button taps the confirm screen sends to its view model.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class ConfirmLimitIntention : Intention {
    object ConfirmButtonClicked : ConfirmLimitIntention()

    object CloseButtonClicked : ConfirmLimitIntention()
}
