/*
 * Tests the monthly summary view model with its analytics, use cases, accounts model and flag
 * faked as proxies. The mapper and the feedback and onboarding managers are real. One test sends
 * the settings click and expects a cycle-settings navigation event and one analytics call. The
 * other makes the summary use case throw on load. It checks that the failure ends in the error
 * state without reaching the thread's uncaught exception handler.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel

import android.app.Application
import android.os.Looper
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.MonthlySummaryUseCase
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CashFlowSummaryMapper
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowPredictedPayCycleFlag
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalytics
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.model.MonthlySummary
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading.MonthlySummaryOnboardingManager
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.netbank.session.PageCountProvider
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cash flow monthly summary: the settings button opens the cycle settings and reports the tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthlySummaryViewModelTest {

    /**
     * The answer sees only the method name, so a given method always returns the same value
     * whatever its arguments. A null where a primitive is expected would throw.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name)
        } as T

    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun settingsOpenTheCycleSettingsAndTheTapIsTracked() = runBlocking {
        val viewModel = MonthlySummaryViewModel(
            cashFlowAnalytics = fake<CashFlowAnalytics> { name -> calls += name; null },
            monthlySummaryUseCase = fake<MonthlySummaryUseCase> { null },
            pageVisitFeedbackManager = PageVisitFeedbackManager(PageCountProvider(fake<DataStorageV2> { null })),
            accountsModel = fake<AccountsModel> { null },
            mapper = CashFlowSummaryMapper(),
            predictedPayUseCase = fake<PredictedPayUseCase> { null },
            predictedPayCycleFlag = fake<CashFlowPredictedPayCycleFlag> { false },
            onboardingManager = MonthlySummaryOnboardingManager(fake<DataStorage> { null }),
        )

        viewModel.onIntention(MonthlySummary.UserIntention.ClickSettings)

        assertEquals(MonthlySummary.ViewModelEvent.NavigateToCycleSettings, viewModel.events.first())
        // The single click must produce exactly one analytics call, and it must be
        // trackCashFlowSettingsClick.
        assertEquals(listOf("trackCashFlowSettingsClick"), calls)
    }

    @Test
    fun aFailedSummaryRequestShowsTheErrorStateWithoutACrash() {
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Swaps in a handler that collects exceptions thrown on this thread, which is where the
        // Robolectric main looper runs. The finally block puts the previous handler back so later
        // tests are unaffected.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val viewModel = MonthlySummaryViewModel(
                cashFlowAnalytics = fake<CashFlowAnalytics> { null },
                monthlySummaryUseCase = fake<MonthlySummaryUseCase> { throw IllegalStateException("network") },
                pageVisitFeedbackManager = PageVisitFeedbackManager(PageCountProvider(fake<DataStorageV2> { null })),
                accountsModel = fake<AccountsModel> { null },
                mapper = CashFlowSummaryMapper(),
                predictedPayUseCase = fake<PredictedPayUseCase> { null },
                predictedPayCycleFlag = fake<CashFlowPredictedPayCycleFlag> { false },
                onboardingManager = MonthlySummaryOnboardingManager(fake<DataStorage> { null }),
            )

            // OnStart starts the summary load, and idling the looper runs it to the end.
            viewModel.onIntention(MonthlySummary.UserIntention.OnStart)
            shadowOf(Looper.getMainLooper()).idle()

            // An empty crash list shows the exception was handled inside the view model, which
            // then shows Error.
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(MonthlySummary.UiState.Error, viewModel.viewState.value)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }
}
