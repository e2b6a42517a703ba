/*
 * Decides when it is created whether to show the insights onboarding page, skip it or report a
 * failure, and marks onboarding done when the user accepts. The init coroutine reads the stored
 * completion flag and the navigation argument "type", then sets either Success content or
 * OnboardingCompleted. Any thrown error is logged and turned into Error through exceptionHandler.
 * shouldNavigateCashFlowHub, read once at construction, picks both the onboarding content and the
 * Error flag.
 */
package com.fenletra.businessinsights.ui.insights.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.onboarding.InsightsOnboardingContract.InsightsOnboardingViewState
import com.fenletra.businessinsights.ui.insights.onboarding.InsightsOnboardingContract.OnOnboardingAccepted
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InsightsOnboardingViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics,
    private val savedStateHandle: SavedStateHandle,
    insightsSwitches: BusinessInsightsSwitch,
) : BaseStateViewModel<InsightsOnboardingViewState, BaseUiEvent>(InsightsOnboardingViewState.Loading) {
    /**
     * The lambda reads shouldNavigateCashFlowHub only when an exception arrives, and by then that
     * later property has been set.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        updateViewState {
            InsightsOnboardingViewState.Error(
                isDestinationHub = shouldNavigateCashFlowHub,
            )
        }
    }

    /**
     * This must stay above the init block, because Kotlin runs initializers in text order and the
     * coroutine launched in init reads this value.
     */
    private val shouldNavigateCashFlowHub = insightsSwitches.isBusinessInsightsCashFlowHubDashboardEnabled()

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        when (uiEvent) {
            // Any other event is ignored. Accepting stores completion, so later openings go
            // straight to OnboardingCompleted.
            OnOnboardingAccepted -> {
                analytics.trackOnboardingActionClick()
                insightsModel.setOnboardingCompleted()
                updateViewState { InsightsOnboardingViewState.OnboardingCompleted }
            }
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val onboardingCompleted = insightsModel.isOnboardingCompleted()
            // For example, a false flag with type "topLocation" gives OnboardingCompleted, while a
            // false flag with no type gives Success.
            val viewState = when {
                onboardingCompleted -> InsightsOnboardingViewState.OnboardingCompleted
                else -> {
                    // Opening a specific insight type skips the onboarding page
                    when (savedStateHandle.get<String>("type")) {
                        "ageGroup", "topLocation" -> {
                            insightsModel.setOnboardingCompleted()
                            InsightsOnboardingViewState.OnboardingCompleted
                        }

                        else -> {
                            analytics.trackOnboardingPage()
                            InsightsOnboardingViewState.Success(
                                content = if (!shouldNavigateCashFlowHub) {
                                    insightsModel.getInsightsOnboardingContent()
                                } else {
                                    insightsModel.getMyBusinessOnboardingContent()
                                },
                            )
                        }
                    }
                }
            }
            updateViewState { viewState }
        }
    }
}
