/*
 * Defines the eligibility screen states. Owing and Eligible both extend the sealed Success class,
 * so `is Success` matches exactly these two. Each carries a title, optional page analytics,
 * components and an account hash. Only Eligible and Error carry a nullable sales product code.
 * NotAuthenticated and Loading hold no data.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.core.viewmodel.ViewState

sealed interface CloseAccountEligibilityViewState : ViewState {
    sealed class Success : CloseAccountEligibilityViewState

    data object NotAuthenticated : CloseAccountEligibilityViewState

    data object Loading : CloseAccountEligibilityViewState

    data class Owing(
        val pageTitle: String,
        val analytics: AnalyticsPage?,
        val content: List<Component>,
        val accountNumberHash: String
    ) : Success()

    data class Eligible(
        val pageTitle: String,
        val analytics: AnalyticsPage?,
        val content: List<Component>,
        val accountNumberHash: String,
        val salesProductCode: String?
    ) : Success()

    data class Error(
        val salesProductCode: String?
    ) : CloseAccountEligibilityViewState
}
