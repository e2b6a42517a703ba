/*
 * Lists the actions the spend cap screen can send as Intentions. Plain clicks are singleton
 * objects, while toggle, slider and change requests are data classes carrying their values. Being
 * sealed lets a handler cover every case exhaustively.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class SpendCapIntention : Intention {

    object SpendCapCloseButtonClicked : SpendCapIntention()

    object SpendLimitInfoButtonClick : SpendCapIntention()

    /**
     * isSpendCapAtMinimum defaults to false, so senders that omit it report the cap as not at its
     * minimum.
     */
    data class ToggleSpendCap(
        val toggleStatus: Boolean,
        val isSpendCapAtMinimum: Boolean = false
    ) : SpendCapIntention()

    data class SliderValueUpdated(val updatedValue: Int) : SpendCapIntention()

    data class SpendCapChangeRequested(val newSpendCapValue: Int) : SpendCapIntention()

    data class SpendCapDisabledRequested(val newSpendCapValue: Int) : SpendCapIntention()

    object SpendCapTitleClicked : SpendCapIntention()

    object SpendCapChangeButtonClick : SpendCapIntention()

    object SpendCapSwitchUnavailableClicked : SpendCapIntention()
}
