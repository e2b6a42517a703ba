/*
 * Events the repayment account screen sends to its view model: a back press, the end of a
 * navigation, and the choice of an account.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel.AccountSelectableModel

sealed interface RepaymentAccountUiEvent : BaseUiEvent {
    data object BackButtonPressed : RepaymentAccountUiEvent
    data object NavigationCompleted : RepaymentAccountUiEvent
    data class AccountSelected(val account: AccountSelectableModel) : RepaymentAccountUiEvent
}
