/*
 * User actions the info screen sends to its view model; both are handled the same way.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class SpendControlInfoIntention : Intention {
    object CloseButtonClicked : SpendControlInfoIntention()
    object ConfirmButtonClicked : SpendControlInfoIntention()
}
