/*
 * Models the learn-more screen as loading, loaded with its content, or failed; the learn-more
 * composable picks what to draw from it.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmentnotification.model.LearnMore

sealed class LearnMoreViewState : ViewState {
    data object InitialState: LearnMoreViewState()
    data class SuccessState(var learnMore: LearnMore): LearnMoreViewState()
    data object ErrorState: LearnMoreViewState()
}
