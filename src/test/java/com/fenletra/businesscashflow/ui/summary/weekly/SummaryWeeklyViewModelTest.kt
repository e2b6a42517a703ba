/*
 * Builds the weekly summary view model from proxies. The model answers getWeeklyCashFlowSummary
 * with a success holding the given items. The validator records every Int argument it gets into
 * `sizes` and accepts only when `accept` is true and `sizes` is exactly the item count followed by
 * 53. Analytics ignores all calls. Construction idles the main looper so the load and validation
 * have run before the state is read.
 */
package com.fenletra.businesscashflow.ui.summary.weekly

import android.os.Looper
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult.WeeklySummaryResult
import com.fenletra.businesscashflow.business.summary.model.Incoming
import com.fenletra.businesscashflow.business.summary.model.Outgoing
import com.fenletra.businesscashflow.business.summary.model.WeeklySummaryItem
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowWeeklyValidator
import com.fenletra.businesscashflow.business.utils.ValidatorResult
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.netbank.analytics.Analytics
import java.lang.reflect.Proxy
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SummaryWeeklyViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val week = WeeklySummaryItem(
        key = LocalDate.of(2024, 3, 4), fromDate = LocalDate.of(2024, 3, 4), toDate = LocalDate.of(2024, 3, 10),
        dateLabel = "4 Mar", incoming = Incoming(120.0), outgoing = Outgoing(80.5)
    )

    private fun viewModel(items: List<WeeklySummaryItem>, accept: Boolean): SummaryWeeklyViewModel {
        // `sizes` is new for each view model and grows across validator calls, so any extra call
        // or argument makes the match below fail.
        val sizes = mutableListOf<Int>()
        return SummaryWeeklyViewModel(
            fake<BusinessCashFlowModel> { name, _ -> if (name == "getWeeklyCashFlowSummary") WeeklySummaryResult.Success(items) else null },
            fake<BusinessCashFlowWeeklyValidator> { _, args ->
                sizes += args!!.map { it as Int }
                // The validator must receive the item count and then 53, whether in one call or
                // two.
                if (accept && sizes == listOf(items.size, 53)) ValidatorResult.Success else ValidatorResult.Error("size")
            },
            BusinessCashFlowSummaryAnalytics(fake<Analytics>())
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun weeksMapToTheSummaryItemsWithTheNewestSelected() {
        // 53 copies of the same week pass the check for 53.
        val state = viewModel(List(53) { week }, accept = true).viewState.value as SummaryWeeklyViewState.Success

        // The selected index is 52, the last of the 53 items, which is the newest.
        assertEquals(52, state.periodSelected)
        val item = state.resultData.first()
        // The LocalDate key is turned into its ISO text.
        assertEquals("2024-03-04", item.key)
        assertEquals("4 Mar", item.dateLabel)
        // The accessible label spells the month out in full and adds the year.
        assertEquals("4 March 2024", item.dateLabelDescription)
        // The title's description is the title followed by the year of the week.
        assertEquals(item.dateTitle + " 2024", item.dateTitleDescription)
        assertEquals(120.0, item.moneyIn, 0.0)
        assertEquals(80.5, item.moneyOut, 0.0)
    }

    @Test
    fun aRejectedWeekCountShowsTheError() {
        // With `accept` false the validator returns an error, so the view model shows Error.
        assertEquals(SummaryWeeklyViewState.Error, viewModel(listOf(week), accept = false).viewState.value)
    }
}
