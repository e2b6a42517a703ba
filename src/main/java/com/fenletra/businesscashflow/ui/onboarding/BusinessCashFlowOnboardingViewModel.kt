package com.fenletra.businesscashflow.ui.onboarding

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowOnboardingAnalytics
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingContract.OnboardingEvent
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingContract.OnboardingState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the business cash flow onboarding screen.
 *
 * Manages:
 * - Checking if onboarding has already been completed
 * - Enabling the business cash flow widget when "Take me there" is clicked
 * - Marking onboarding as completed
 * - Routing to the appropriate destination
 */
internal class BusinessCashFlowOnboardingViewModel @Inject constructor(
    private val dashboardContainersModel: DashboardContainersModel,
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val analytics: BusinessCashFlowOnboardingAnalytics,
) : BaseStateViewModel<OnboardingState, BaseUiEvent>(
    initialState = OnboardingState.Loading
) {

    init {
        // Runs once per view model instance, so the initial state is resolved before the screen
        // collects it.
        checkOnboardingStatus()
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // Only OnboardingEvent values are expected here; any other BaseUiEvent makes this cast
        // throw ClassCastException.
        onUiEvent(uiEvent = event as OnboardingEvent)
    }

    /**
     * Processes UI events received from the onboarding page for processing via the ViewModel.
     */
    fun onUiEvent(uiEvent: OnboardingEvent) {
        when (uiEvent) {
            is OnboardingEvent.OnTakeMeThereClicked -> onSetUpBusinessCashFlowSelected()
            is OnboardingEvent.OnCancelClicked -> onCancelSelected()
        }
    }

    /**
     * Checks if onboarding has already been completed.
     * If so, navigates directly to the summary page.
     */
    private fun checkOnboardingStatus() {
        // A completed onboarding skips the page entirely, and the page-view analytics event is not
        // sent.
        if (businessCashFlowModel.isOnboardingCompleted()) {
            updateViewState { OnboardingState.NavigateToSummary }
        } else {
            analytics.trackBusinessCashFlowOnboardingPage()
            updateViewState { OnboardingState.Success }
        }
    }

    /**
     * Handles the "Take me there" button click.
     * Enables the business cash flow widget, marks onboarding as completed,
     * and navigates to the summary page.
     */
    @SuppressLint("CheckResult")
    private fun onSetUpBusinessCashFlowSelected() {
        // Analytics is recorded before the visibility update starts, so the click is counted even
        // when that update fails.
        analytics.trackNextButtonClick()

        // This handler only runs when the launched coroutine throws. On success, completion
        // happens inside the launch block instead, so onOnboardingCompleted runs exactly once per
        // click.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable, "Failed to update widget visibility")
            // A failed widget update still completes onboarding and navigates to the summary, so
            // the user is never left on the Loading or Success state after tapping.
            onOnboardingCompleted()
        }

        viewModelScope.launch(exceptionHandler) {
            // Set the visibility of the business cash flow widget
            dashboardContainersModel.setContainerVisibility(
                dashboardContainerType = DashboardContainerType.BUSINESS_CASH_FLOW,
                isVisible = true
            )
            // Mark onboarding as completed only after the widget visibility update completes
            onOnboardingCompleted()
        }
    }

    /**
     * Marks onboarding as completed and navigates to the summary.
     */
    private fun onOnboardingCompleted() {
        // Completion is saved before the navigation state is emitted, so a revisit after
        // navigating goes straight to the summary.
        businessCashFlowModel.setOnboardingCompleted()
        updateViewState { OnboardingState.NavigateToSummary }
    }

    /**
     * Handles the cancel/dismiss action.
     * Navigates back.
     */
    private fun onCancelSelected() {
        // Cancelling leaves onboarding incomplete, so the page shows again on the next visit.
        analytics.trackLaterButtonClick()
        updateViewState { OnboardingState.NavigateBack }
    }
}
