/*
 * Checks the refresh event of the spending insight view model. The view model asks the provider
 * for the account hash of the insight it was built with. A new current cycle insight is shown, an
 * insight of another kind leaves the initial one shown, and a provider that throws leads to Error.
 * The provider is an object that records each hash and returns whatever the test's lambda gives.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel

import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpendingInsightViewModelTest {

    /**
     * The hash at the end is the one the provider is expected to be asked for.
     */
    private val initial = SpendingInsight.CurrentCycleInsight("1 - 30 Jun", "Monthly", "$120.00", "hash-1")
    /**
     * Each hash passed to the provider, in call order.
     */
    private val asked = mutableListOf<String>()

    private fun viewModel(answer: () -> SpendingInsight) = SpendingInsightViewModel(
        object : SpendingInsightsProvider {
            override suspend fun getAccountSpendInsights(accountHash: String): SpendingInsight {
                asked += accountHash
                return answer()
            }
        },
        initial
    )

    @Test
    fun refreshShowsTheNewCurrentCycleInsight() {
        val fresh = SpendingInsight.CurrentCycleInsight("1 - 31 Jul", "Monthly", "$45.50", "hash-1")
        val vm = viewModel { fresh }
        vm.onUiEvent(SpendingInsightEvent.RefreshInsights)
        assertEquals(SpendingInsightViewState.Success(fresh), vm.viewState.value)
        // One refresh makes exactly one provider call, for the initial insight's hash.
        assertEquals(listOf("hash-1"), asked)
    }

    @Test
    fun refreshWithAnotherKindOfInsightKeepsTheShownOne() {
        // EmptyItem is not a current cycle insight, so the state stays Success with the initial
        // insight.
        val vm = viewModel { SpendingInsight.EmptyItem }
        vm.onUiEvent(SpendingInsightEvent.RefreshInsights)
        assertEquals(SpendingInsightViewState.Success(initial), vm.viewState.value)
    }

    @Test
    fun failedRefreshShowsError() {
        // The exception comes out of the suspend call; the view model is expected to show Error
        // rather than let it escape.
        val vm = viewModel { throw IllegalStateException("offline") }
        vm.onUiEvent(SpendingInsightEvent.RefreshInsights)
        assertEquals(SpendingInsightViewState.Error, vm.viewState.value)
    }
}
