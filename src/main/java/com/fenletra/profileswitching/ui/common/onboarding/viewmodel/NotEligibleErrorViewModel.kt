/*
 * Drives the not-eligible error screen. The initial Default state copies the header, body and
 * primary button title from the navigation arguments. Each of the two button events logs its own
 * analytics call and then sets the state to Dismiss, so the two paths differ only in what is
 * tracked.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.ui.analytics.ProfileEligibilityAnalytics
import com.fenletra.profileswitching.ui.common.onboarding.NotEligibleErrorContract.NotEligibleErrorEvent
import com.fenletra.profileswitching.ui.common.onboarding.NotEligibleErrorContract.NotEligibleErrorEvent.OnCloseClicked
import com.fenletra.profileswitching.ui.common.onboarding.NotEligibleErrorContract.NotEligibleErrorEvent.OnOkClicked
import com.fenletra.profileswitching.ui.common.onboarding.NotEligibleErrorContract.NotEligibleErrorState
import com.fenletra.profileswitching.ui.common.onboarding.NotEligibleErrorContract.NotEligibleErrorState.Default
import com.fenletra.profileswitching.ui.common.onboarding.NotEligibleErrorContract.NotEligibleErrorState.Dismiss
import com.fenletra.profileswitching.ui.common.onboarding.view.NotEligibleErrorFragmentArgs
import javax.inject.Inject

class NotEligibleErrorViewModel @Inject constructor(
    private val analytics: ProfileEligibilityAnalytics,
    args: NotEligibleErrorFragmentArgs
) : BaseStateViewModel<NotEligibleErrorState, NotEligibleErrorEvent>(
    initialState = Default(
        header = args.header,
        body = args.body,
        primaryButtonTitle = args.primaryButtonTitle
    )
) {
    /**
     * This when is an expression, so it must cover every event type, and any new event needs a
     * branch here.
     */
    override fun onUiEvent(uiEvent: NotEligibleErrorEvent) = when (uiEvent) {
        is OnCloseClicked -> {
            // The click is tracked before Dismiss is published.
            analytics.trackNotEligibleCloseButtonClicked()
            updateViewState { Dismiss }
        }

        is OnOkClicked -> {
            analytics.trackNotEligibleOkButtonClicked()
            updateViewState { Dismiss }
        }
    }
}
