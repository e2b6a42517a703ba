/*
 * Drives the onboarding view model with reflection proxies for the dashboard containers model, the
 * cash flow model and analytics. Every proxied call, analytics included, appends its method name
 * to `calls`. The containers proxy also appends "type=visible" for the visibility call and throws
 * when `visibilityFails` is set. The cash flow proxy keeps the completion flag in `completed`.
 * Tests read `viewState` straight after construction or an event, with no looper idling, so they
 * expect the view model to set its state synchronously.
 */
package com.fenletra.businesscashflow.ui.onboarding

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowOnboardingAnalytics
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingContract.OnboardingEvent
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingContract.OnboardingState
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.netbank.analytics.Analytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BusinessCashFlowOnboardingViewModelTest {

    private val calls = mutableListOf<String>()
    private var completed = false
    private var visibilityFails = false

    /**
     * The default answer returns null for every method. `answer` is crossinline because it is
     * called from inside the invocation handler lambda.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name
            answer(m.name, args)
        } as T

    /**
     * `check` fails on any method other than setContainerVisibility. args[0] is the container type
     * and args[1] the visibility flag, recorded as one "type=flag" entry.
     */
    private val containers = fake<DashboardContainersModel> { name, args ->
        check(name == "setContainerVisibility")
        calls += "${args!![0]}=${args[1]}"
        if (visibilityFails) throw IllegalStateException("offline") else null
    }
    /**
     * `error(name)` throws for any other method, so a new call into the model shows up as a
     * failure.
     */
    private val model = fake<BusinessCashFlowModel> { name, _ ->
        when (name) {
            "isOnboardingCompleted" -> completed
            "setOnboardingCompleted" -> { completed = true; null }
            else -> error(name)
        }
    }

    /**
     * Each call builds a new view model, so its startup check reads the current value of
     * `completed`.
     */
    private fun viewModel() = BusinessCashFlowOnboardingViewModel(containers, model, BusinessCashFlowOnboardingAnalytics(fake<Analytics>()))

    @Test
    fun completedOnboardingGoesStraightToSummaryWithoutPageView() {
        completed = true
        assertEquals(OnboardingState.NavigateToSummary, viewModel().viewState.value)
        // Only the onboarding check was called, so no analytics call is made, page view included,
        // once onboarding is already done.
        assertEquals(listOf("isOnboardingCompleted"), calls)
    }

    @Test
    fun takeMeThereShowsTheWidgetThenCompletesOnboarding() {
        val vm = viewModel()
        assertEquals(OnboardingState.Success, vm.viewState.value)
        vm.onUiEvent(OnboardingEvent.OnTakeMeThereClicked)
        assertEquals(OnboardingState.NavigateToSummary, vm.viewState.value)
        // dropWhile skips everything before the visibility update, such as the onboarding check
        // and any analytics. Because the tail must equal exactly three entries, the order is
        // fixed: show the widget, then mark onboarding done, with no call after that.
        val tail = calls.dropWhile { it != "setContainerVisibility" }
        assertEquals(listOf("setContainerVisibility", "${DashboardContainerType.BUSINESS_CASH_FLOW}=true", "setOnboardingCompleted"), tail)
    }

    @Test
    fun failedWidgetUpdateStillCompletesOnboarding() {
        visibilityFails = true
        val vm = viewModel()
        vm.onUiEvent(OnboardingEvent.OnTakeMeThereClicked)
        assertEquals(OnboardingState.NavigateToSummary, vm.viewState.value)
        // The container update threw "offline", yet onboarding is still marked completed and the
        // view still moves on.
        assertEquals(true, completed)
    }

    @Test
    fun cancelGoesBackAndLeavesOnboardingIncomplete() {
        val vm = viewModel()
        vm.onUiEvent(OnboardingEvent.OnCancelClicked)
        assertEquals(OnboardingState.NavigateBack, vm.viewState.value)
        assertEquals(false, completed)
    }

    @Test
    fun cancelSentThroughTheBaseEventEntryGoesBack() {
        val vm = viewModel()
        // Declaring the event as BaseUiEvent makes the compiler pick the base-type onUiEvent
        // overload, so this checks that entry point routes the event to the same handling.
        val event: BaseUiEvent = OnboardingEvent.OnCancelClicked
        vm.onUiEvent(event)
        assertEquals(OnboardingState.NavigateBack, vm.viewState.value)
    }
}
