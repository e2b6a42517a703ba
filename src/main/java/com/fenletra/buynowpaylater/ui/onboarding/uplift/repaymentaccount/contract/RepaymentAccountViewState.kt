package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.contract

import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel.AccountSelectableModel

/**
 * Navigation is held as pendingNavigationAction state rather than fired directly, so it survives
 * recomposition until NavigationCompleted clears it.
 */
data class RepaymentAccountViewState(
    val isLoading: Boolean = false,
    val inProgress: Boolean = false,
    val eligibleAccounts: List<AccountSelectableModel> = emptyList(),
    val contents: RepaymentDomainContentItem? = null,
    val pendingNavigationAction: OnboardingNavigationAction? = null,
) : ViewState {
    companion object {
        /**
         * Sample state for previews: content and accounts left empty, so the screen falls back to
         * its string resources.
         */
        val greatState: RepaymentAccountViewState = RepaymentAccountViewState()
    }
}
