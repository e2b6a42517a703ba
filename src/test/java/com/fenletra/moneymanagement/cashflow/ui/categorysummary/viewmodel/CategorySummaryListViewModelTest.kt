/*
 * Runs the category summary list view model against the real use case, repository, cache and
 * mapper. Only the network service, flags, category manager, cycle settings and analytics are
 * faked, through JDK proxies. The service records the account hash and start date it was asked for
 * and returns one category. After the main looper drains, the view state must be Success with a
 * header followed by that category. Tapping the category must emit a drill-down navigation event
 * built from the launch arguments and make exactly one analytics call.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCaseImpl
import com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper.CategorySummaryMapper
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryHeaderItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCache
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.cashflow.data.model.CategoryDetail
import com.fenletra.moneymanagement.cashflow.data.model.CategoryListResponse
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryData
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryListArguments
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryThemeColor
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummaryList
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The category summary list of one account: its categories load and show; a category opens its drill-down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategorySummaryListViewModelTest {

    /**
     * Builds a dynamic proxy for interface T. hashCode and equals are answered by identity so the
     * proxy behaves normally when compared or hashed, and every other call goes to answer with the
     * method name and raw arguments. Only interface types work, since newProxyInstance rejects
     * classes.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    @Test
    fun `the account's categories are shown and a tapped category opens its drill down`() {
        val requests = mutableListOf<List<Any?>>()
        // The check fails the test with the method's name for any service call other than
        // retrieveSpendTrackerList. Only the first two arguments are kept, which the assertion
        // below compares with the hash and start date.
        val service = fake<CashFlowService> { name, args ->
            check(name == "retrieveSpendTrackerList") { name }
            requests += args!!.take(2)
            CategoryListResponse(listOf(CategoryDetail("Groceries", CurrencyAmount(-45.5), 3)))
        }
        // Anything launched in this scope by the cache or lifetimes is cancelled at once, because
        // the scope's Job is already cancelled. This keeps background refreshes and session
        // watching out of the test.
        val dead = CoroutineScope(Job().apply { cancel() })
        val lifetime = CashFlowCacheLifetime(
            dead,
            AccountsBalanceChangeLifetime(UserLoginSessionLifetime(Observable.never<Boolean>(), dead, Dispatchers.Unconfined), dead, CoroutinesDispatcherProvider()),
        )
        // The mapper's switch answers false, while its category manager and the cycle settings use
        // case throw on any call. This load path is therefore expected to need neither of them.
        val useCase = CategorySummaryUseCaseImpl(
            CashFlowRepository(service, CashFlowCache(dead, lifetime)),
            CategorySummaryMapper(fake<TransactionCategoriesSwitch> { _, _ -> false }, fake<TransactionCategoriesManager> { n, _ -> throw UnsupportedOperationException(n) }),
            fake<CycleSettingsUseCase> { n, _ -> throw UnsupportedOperationException(n) },
        )
        val clicks = mutableListOf<String>()
        // Records each analytics method name that is called and returns null, which suits methods
        // that return Unit.
        val analytics = fake<CategorySummaryAnalytics> { name, _ -> clicks += name; null }
        val args = CategorySummaryListArguments(
            CategorySummaryData(emptyList(), "acc-1", "DDA", false, CategoryThemeColor.SPEND, CategoryType.SPEND, "hash-1"),
            startDate = "2026-11-01",
        )
        // The arguments go in under the "CategorySummaryListArguments" key. Idling the main looper
        // afterwards lets the load started by the view model finish before the assertions run.
        val vm = CategorySummaryListViewModel(SavedStateHandle(mapOf("CategorySummaryListArguments" to args)), useCase, analytics)
        ShadowLooper.idleMainLooper()

        // Exactly one request is expected, carrying the account hash "hash-1" (not the account id
        // "acc-1") and the start date from the arguments.
        assertEquals(listOf(listOf("hash-1", "2026-11-01")), requests)
        val list = (vm.viewState.value as CategorySummaryList.UiState.Success).list
        assertEquals(CategoryType.SPEND, (list[0] as CategoryHeaderItem).categoryType)
        val groceries = list[1] as CategoryTransactionsItem
        assertEquals(listOf("Groceries", 3), listOf(groceries.categoryName, groceries.transactionCount))
        // The size of 2 is one header plus one item for the single category in the response.
        assertEquals(2, list.size)

        vm.onIntention(CategorySummaryList.UserIntention.ClickCategory(groceries, 0))
        // first() suspends until the click emits its event, and runBlocking waits for it.
        val drillDown = runBlocking { vm.events.first() } as CategorySummaryList.Events.NavigateToCategoryDrillDown
        assertEquals(listOf("trackCategoryClick"), clicks)
        with(drillDown.launchParams) {
            // The identifier is the account id, the hash and product id come from the arguments,
            // and both category name and display name are "Groceries". The credit/debit type comes
            // out as ALL for this spend category.
            assertEquals(listOf("acc-1", "hash-1", "DDA", "2026-11-01", "Groceries", "Groceries"),
                listOf(identifier, accountHash, accountProductId, startDate, categoryName, categoryDisplayName))
            assertEquals(CreditDebitType.ALL, creditDebitType)
            assertEquals(CategoryType.SPEND, categoryType)
        }
    }
}
