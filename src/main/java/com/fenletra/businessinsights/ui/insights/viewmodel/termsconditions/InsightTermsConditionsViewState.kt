/*
 * These are the three states the terms screen can show: Loading before any result, Success with
 * the fetched title and body, or Error.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions

import com.fenletra.core.viewmodel.ViewState

sealed interface InsightTermsConditionsViewState : ViewState {

    object Loading : InsightTermsConditionsViewState

    data class Success(
        val pageTitle: String,
        val content: String
    ) : InsightTermsConditionsViewState

    object Error : InsightTermsConditionsViewState
}
