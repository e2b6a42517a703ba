/*
 * Checks that the settings intention on the spend limit summary view model emits a navigation
 * event carrying the compose migration flag's answer, and records one tracked interaction. The
 * view model gets real model, repository and analytics wrapper objects over reflective fakes. Both
 * analytics wrappers share one fake Analytics that records trackInteractionV2 DTOs, and one
 * storage fake serves both the repository and the page count provider. The test sends the
 * intention, then reads the first event and the interactions list.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel

import android.app.Application
import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.analytics.SpendLimitSummaryAnalytics
import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.presentermodel.SpendLimitSummaryModel
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.session.PageCountProvider
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.SessionCache
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The spend limit summary: the settings button opens the settings, in the form the compose
 * migration flag picks, and reports the tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpendLimitSummaryViewModelTest {

    /**
     * Proxy fake answered by method name and raw arguments, which are null for no-arg methods.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    /**
     * Interactions tracked through either analytics wrapper, in order.
     */
    private val interactions = mutableListOf<TrackInteractionV2Dto>()
    /**
     * Every Analytics call returns null; only trackInteractionV2 is recorded.
     */
    private val analytics = fake<Analytics> { name, args ->
        if (name == "trackInteractionV2") interactions += args!![0] as TrackInteractionV2Dto
        null
    }
    /**
     * One storage fake shared by the repository and PageCountProvider; every call answers null.
     */
    private val storage = fake<DataStorageV2> { _, _ -> null }

    private val viewModel = SpendLimitSummaryViewModel(
        model = SpendLimitSummaryModel(
            SpendLimitModel(
                CategorySpendLimitRepository(
                    fake<CategorySpendLimitService> { _, _ -> null },
                    SessionCache.getInstance(),
                    storage,
                    CoroutinesDispatcherProvider()
                ),
                fake<CategoryBudgetSwitch> { _, _ -> false },
                fake<TransactionCategoriesManager> { _, _ -> null }
            )
        ),
        categorySpendLimitSwitch = fake<CategorySpendLimitSwitch> { _, _ -> false },
        spendLimitAnalytics = SpendLimitSummaryAnalytics(analytics),
        analytics = CategorySpendLimitAnalytics(analytics),
        pageVisitFeedbackManager = PageVisitFeedbackManager(PageCountProvider(storage)),
        composeMigrationFlag = fake<CategoryBudgetComposeMigrationFlag> { _, _ -> true }
    )

    @Test
    fun settingsOpenInTheFlagsFormAndTheTapIsTracked() = runBlocking {
        viewModel.onIntention(SpendLimitSummary.UserIntention.ClickSettings)

        // first() suspends until the view model emits an event, so a settings tap that emitted
        // nothing would leave the test waiting.
        assertEquals(SpendLimitSummary.ViewModelEvent.NavigateToSettings(true), viewModel.events.first())
        // single() fails unless the tap tracked exactly one interaction, named "settings".
        assertEquals("settings", interactions.single().interaction)
    }
}
