/*
 * One-off events fired by the confirm view model: progress show and hide, and three navigation
 * targets that each carry the loaded account.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.domain.Account

sealed class ConfirmLimitEvent : Event {
    object ShowProgress : ConfirmLimitEvent()

    object HideProgress : ConfirmLimitEvent()

    data class NavigateToOrigination(val account: Account) : ConfirmLimitEvent()

    data class NavigateToManageAccount(val account: Account) : ConfirmLimitEvent()

    data class NavigateToAccountDetails(val account: Account) : ConfirmLimitEvent()
}
