/*
 * Tests how SetLimitAmountModel builds its page state from real repository, SpendLimitModel and
 * CategoryModel objects, with reflective fakes only at the edges. The fake service returns a spend
 * limits response and a fixed spend summary, and records the date argument of every summary call
 * in seedDates. Each test builds a model, asks for one category's current limit and average spend,
 * and checks the resulting PageState. The tests also check whether the summary was requested, and
 * with which date. The session cache is a process-wide singleton, so it is cleared before each
 * test, and again wherever one test builds two models.
 */
package com.fenletra.categorybudget.ui.screens.category.presentermodel

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.categorybudget.business.CategoryModel
import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.data.model.CategorySpendLimit
import com.fenletra.categorybudget.data.model.CategorySpendSummary
import com.fenletra.categorybudget.data.model.SpendLimitsResponse
import com.fenletra.categorybudget.data.model.SpendSummaryResponse
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.SessionCache
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric so the android classes the cache and dispatchers touch load in the sandbox and
// do not break later Robolectric tests in the same JVM.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SetLimitAmountModelTest {

    /**
     * Collects the second argument of each getSpendSummary call in order. JUnit makes a fresh test
     * instance per test, so the list starts empty in every test.
     */
    private val seedDates = mutableListOf<String?>()

    /**
     * Proxy-backed fake of interface T whose methods are answered by name. Arguments are null for
     * no-arg methods and are swapped for an empty array. The lambda is crossinline because it runs
     * inside the proxy's handler, not inline at the call site.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * Response with a fixed monthly cycle and null totals. Only the reset date and the category
     * limits vary between tests.
     */
    private fun limits(resetDate: String?, vararg categories: CategorySpendLimit) = SpendLimitsResponse(
        frequency = Frequency.MONTHLY, cycleDaysLeft = 10, cycleProportionComplete = 0.6,
        cycleResetDate = resetDate, hasEnabledAccounts = true, accountStatus = "HasEnabledAccounts",
        totalAmountLimit = null, totalAmountSpent = null, totalAmountLeft = null,
        categories = categories.toList()
    )

    /**
     * The summary fixed here is what the tests read back. Groceries has 420.0 and 300.0, which
     * reappear as the third and fourth PageState values, and Uncategorised has 90.0 and 10.0.
     */
    private fun modelFor(limits: SpendLimitsResponse): SetLimitAmountModel {
        val summary = SpendSummaryResponse(
            Frequency.MONTHLY,
            listOf(
                CategorySpendSummary("Groceries", CurrencyAmount(420.0), CurrencyAmount(300.0), true),
                CategorySpendSummary("Uncategorised", CurrencyAmount(90.0), CurrencyAmount(10.0), false),
            )
        )
        // Answers only the two fetches the model is expected to make. Any other service call fails
        // the test through error().
        val service = fake<CategorySpendLimitService> { name, args ->
            when (name) {
                "getSpendLimits" -> limits
                "getSpendSummary" -> { seedDates += args[1] as String?; summary }
                else -> error("unexpected $name")
            }
        }
        // Storage answers null to every call, so only the session cache and the fake service can
        // supply data.
        val repository = CategorySpendLimitRepository(
            service, SessionCache.getInstance(), fake<DataStorageV2> { _, _ -> null }, CoroutinesDispatcherProvider()
        )
        // The manager throws if used, so these tests prove the page state never needs transaction
        // categories.
        val manager = fake<TransactionCategoriesManager> { _, _ -> error("not used") }
        val switch = fake<CategoryBudgetSwitch> { _, _ -> false }
        // Both models share the one repository, and so the one fake service and cache.
        return SetLimitAmountModel(SpendLimitModel(repository, switch, manager), CategoryModel(repository, manager))
    }

    /**
     * The repository works against the singleton SessionCache. Clearing it keeps a response stored
     * by an earlier test from replacing this test's fake data.
     */
    @Before
    fun clearCache() = SessionCache.getInstance().clear()

    @Test
    fun limitAndSpendingHistoryComeFromTheChosenCategoryWithinTheCurrentCycle() = runBlocking {
        val model = modelFor(
            limits(
                "2024-03-15T00:00:00",
                CategorySpendLimit("Uncategorised", CurrencyAmount(50.0), CurrencyAmount(5.0), CurrencyAmount(45.0)),
                CategorySpendLimit("Groceries", CurrencyAmount(500.0), CurrencyAmount(200.0), CurrencyAmount(300.0)),
            )
        )

        // Groceries is listed after Uncategorised, yet its 500.0 limit is chosen, so the category
        // is found by name and not by position.
        val state = model.getCurrentLimitAndAverageSpend("Groceries", Frequency.MONTHLY).getOrThrow()

        // Worked through: the Groceries limit is 500.0, the summary gives 420.0 and 300.0, and a
        // non-empty limits list gives true.
        assertEquals(SetLimitAmountModel.PageState(Frequency.MONTHLY, 500.0, 420.0, 300.0, true), state)
        // Exactly one summary request is made. Its date begins with the date part of the limits'
        // cycle reset date, so the history is taken from the current cycle.
        assertEquals(1, seedDates.size)
        assertTrue(seedDates[0]!!.startsWith("2024-03-15"))
    }

    @Test
    fun aCategoryWithoutALimitStartsAtZeroAndNoLimitsMeansNotOnboarded() = runBlocking {
        // No categories at all: the chosen category has no limit, so the limit is 0.0, and the
        // flag is false because no limits exist.
        val state = modelFor(limits("2024-03-15T00:00:00"))
            .getCurrentLimitAndAverageSpend("Groceries", Frequency.MONTHLY).getOrThrow()

        assertEquals(SetLimitAmountModel.PageState(Frequency.MONTHLY, 0.0, 420.0, 300.0, false), state)
    }

    @Test
    fun withoutACycleOnlySimplifiedOnboardingStillLoadsTheSpendingHistory() = runBlocking {
        val noCycle = limits(null)

        // With a null reset date and the default flag, the call fails, and the empty seedDates
        // shows the summary was never requested.
        assertTrue(modelFor(noCycle).getCurrentLimitAndAverageSpend("Groceries", Frequency.MONTHLY).isFailure)
        assertTrue(seedDates.isEmpty())

        // Clears the cache again so the second model does not read what the first call may have
        // stored there.
        SessionCache.getInstance().clear()
        val state = modelFor(noCycle)
            .getCurrentLimitAndAverageSpend("Groceries", Frequency.MONTHLY, isSimplifyCategoryBudgetOnboarding = true)
            .getOrThrow()
        assertEquals(420.0, state.averageSpendAmount, 0.0)
        // With simplified onboarding, the summary is still fetched, once, with a null date, and
        // its 420.0 becomes the average spend.
        assertEquals(listOf<String?>(null), seedDates)
    }
}
