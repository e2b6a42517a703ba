/*
 * Checks AgeGroupInsightDetailsViewModel with a fake InsightsModel and a fake Analytics, both made
 * as reflection proxies. The view model loads details from the model when it is constructed, and
 * the main looper is idled so that the load has finished before the state is read. A successful
 * load gives a Success state with the selected bar and its info. A ChartItemSelected intention
 * swaps in the chosen bar and its group's info without changing the chart, and a throwing model
 * gives the Error state.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

import android.os.Looper
import com.fenletra.businessinsights.business.domain.AgeGroupInsightDetails
import com.fenletra.businessinsights.business.domain.Customer
import com.fenletra.businessinsights.business.domain.Spend
import com.fenletra.businessinsights.business.domain.Total
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.netbank.analytics.Analytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AgeGroupInsightDetailsViewModelTest {

    /**
     * Makes a proxy for interface T in which each call returns answer(method name); a null answer
     * becomes false for methods returning a primitive boolean, because a proxy that returns null
     * there throws.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * The customer share is half the sales share, so the two percentages in AgeGroupInfoUiItem can
     * be told apart.
     */
    private fun group(name: String, salesPercent: Double, holders: Int) = AgeGroupInsightDetails.AgeGroupsItem(
        ageGroup = name,
        spend = Spend(Total("100", "AUD"), salesPercent, null, null, null),
        customer = Customer(total = holders, totalPercentage = salesPercent / 2),
    )

    private fun viewModel(details: () -> AgeGroupInsightDetails): AgeGroupInsightDetailsViewModel {
        // Only getAgeGroupInsightDetails gets an answer, and details runs on that call, so a
        // throwing lambda makes the load fail.
        val model = fake<InsightsModel> { if (it == "getAgeGroupInsightDetails") details() else null }
        val vm = AgeGroupInsightDetailsViewModel(model, InsightsAnalytics(fake<Analytics>()))
        // Runs the work queued on the main looper so the load has completed.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun loadSelectsTheLastChartBarAndSelectionSwapsTheInfoOfTheChosenGroup() {
        val vm = viewModel {
            AgeGroupInsightDetails("May", "May 2024", "May 2023", listOf(group("25-34", 40.0, 12), group("35-44", 30.0, 9)))
        }
        val loaded = (vm.viewState.value as AgeGroupInsightDetailsViewState.Success).ageGroupInsightDetailsUiItem
        // The bars are reversed, so the first bar shown (and selected) is the last group of the response.
        assertEquals("35-44", loaded.selectedChartItem.ageGroup)
        // For 35-44: 30.0 sales share, 15.0 customer share and 9 holders.
        assertEquals(AgeGroupInfoUiItem(30.0, 15.0, 9), loaded.ageGroupInfoItem)

        val chosen = loaded.chartUiItem.charts.first { it.ageGroup == "25-34" }
        vm.onIntention(AgeGroupInsightDetailsIntention.ChartItemSelected(chosen))

        val selected = (vm.viewState.value as AgeGroupInsightDetailsViewState.Success).ageGroupInsightDetailsUiItem
        assertEquals(chosen, selected.selectedChartItem)
        // The info now belongs to 25-34: 40.0, 20.0 and 12.
        assertEquals(AgeGroupInfoUiItem(40.0, 20.0, 12), selected.ageGroupInfoItem)
        // Selecting a bar leaves the chart itself unchanged.
        assertEquals(loaded.chartUiItem, selected.chartUiItem)
    }

    @Test
    fun failedLoadShowsTheErrorState() {
        val vm = viewModel { throw IllegalStateException("no insights") }
        // An exception from the model leads to the Error state object rather than a crash.
        assertSame(AgeGroupInsightDetailsViewState.Error, vm.viewState.value)
    }
}
