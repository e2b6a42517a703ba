/*
 * Checks how SpendLimitSummaryModel turns an all-categories response into the rows of the summary
 * list. The fake service returns one weekly response built from the given category limits. The
 * real repository and SpendLimitModel pass that response through to the summary model. The tests
 * check the header row, which of the first category rows is marked top, the add entry, and the
 * model's frequency.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.presentermodel

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.data.model.CategoryBudgetStatus
import com.fenletra.categorybudget.data.model.CategorySpendLimit
import com.fenletra.categorybudget.data.model.SpendLimitsAllCategoriesResponse
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.view.SpendLimitSummaryListData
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

class SpendLimitSummaryModelTest {

    /**
     * Proxy fake answered by method name only; arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Amount left is derived as limit minus spent, so Groceries at 200.0 with 80.0 spent has 120.0
     * left.
     */
    private fun category(name: String, limit: Double, spent: Double) =
        CategorySpendLimit(name, CurrencyAmount(limit), CurrencyAmount(spent), CurrencyAmount(limit - spent))

    private fun modelFor(vararg categories: CategorySpendLimit): SpendLimitSummaryModel {
        // Fixed weekly cycle with 3 days left, half complete, and totals of 300.0 limit, 120.0
        // spent and 180.0 left. Only the categories vary.
        val response = SpendLimitsAllCategoriesResponse(
            frequency = Frequency.WEEKLY, cycleDaysLeft = 3, cycleProportionComplete = 0.5,
            cycleResetDate = "2024-01-01T00:00:00", totalAmountLimit = CurrencyAmount(300.0),
            totalAmountSpent = CurrencyAmount(120.0), totalAmountLeft = CurrencyAmount(180.0),
            categories = categories.toList(), categoryBudgetStatus = CategoryBudgetStatus.USER_DEFINED_BUDGETS,
            isCustomFrequency = false
        )
        // Only the all-categories fetch gets the response; every other service call answers null.
        val service = fake<CategorySpendLimitService> { if (it == "getSpendLimitsCategories") response else null }
        val repository = CategorySpendLimitRepository(
            service, SessionCache.getInstance(), fake<DataStorageV2> { null }, CoroutinesDispatcherProvider()
        )
        val switch = fake<CategoryBudgetSwitch> { false }
        // Every manager call answers an empty map.
        val manager = fake<TransactionCategoriesManager> { emptyMap<String, Any>() }
        return SpendLimitSummaryModel(SpendLimitModel(repository, switch, manager))
    }

    /**
     * The repository uses the SessionCache singleton, so it is cleared before each test to stop a
     * cached response from another test being read.
     */
    @Before
    fun clearCache() = SessionCache.getInstance().clear()

    @Test
    fun `two budgets show the totals header, the first budget on top, then the add entry`() = runBlocking {
        val model = modelFor(category("Groceries", 200.0, 80.0), category("Dining Out", 100.0, 40.0))

        val state = model.getPageStateAllCategories() as SpendLimitSummaryModel.PageState.HasEnabledAccounts

        val list = state.listData
        // Four rows: the header, the two budgets, then the add entry.
        assertEquals(4, list.size)
        // The header carries spent, left and limit totals, the days left and the frequency, in
        // that order, matching the response's 120.0, 180.0, 300.0 and 3.
        assertEquals(SpendLimitSummaryListData.SpendAndCycleData(120.0, 180.0, 300.0, 3, Frequency.WEEKLY), list[0])
        val first = list[1] as SpendLimitSummaryListData.CategoryData
        val second = list[2] as SpendLimitSummaryListData.CategoryData
        assertTrue(first.isTopCategory)
        assertEquals(false, second.isTopCategory)
        assertEquals(80.0, first.categorySummary.amountSpent, 0.0)
        // Each category row carries the cycle's proportion complete from the response, here 0.5.
        assertEquals(0.5, second.cycleProportionComplete, 0.0)
        assertEquals(SpendLimitSummaryListData.AddCategoryData, list[3])
        assertEquals(Frequency.WEEKLY, model.frequency)
    }

    @Test
    fun `a single budget shows only the cycle header without totals`() = runBlocking {
        val model = modelFor(category("Groceries", 200.0, 80.0))

        val state = model.getPageStateAllCategories() as SpendLimitSummaryModel.PageState.HasEnabledAccounts

        // With one budget the first row is CycleData with only days left and frequency, not the
        // totals header.
        assertEquals(SpendLimitSummaryListData.CycleData(3, Frequency.WEEKLY), state.listData[0])
        assertTrue((state.listData[1] as SpendLimitSummaryListData.CategoryData).isTopCategory)
        // Three rows in all; this test checks only the first two.
        assertEquals(3, state.listData.size)
    }
}
