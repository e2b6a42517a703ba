/*
 * Covers the date and amount choices offered by the search filter presenter. The view proxy keeps
 * the default from and to dates that initFilters receives as its third and fourth arguments. Every
 * presenter gets the same fixed today, so the expected dates are exact.
 */
package com.fenletra.accounts.details.ui.searchfilter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.domain.Account
import java.lang.reflect.Proxy
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchFilterPresenterTest {

    private val today = LocalDate.of(2024, 3, 15)
    /**
     * Stays null until initFilters is called.
     */
    private var initDefaults: Pair<DateValue, DateValue>? = null

    private val filterView = Proxy.newProxyInstance(
        SearchFilterView::class.java.classLoader, arrayOf(SearchFilterView::class.java)
    ) { _, method, args ->
        if (method.name == "initFilters") initDefaults = (args[2] as DateValue) to (args[3] as DateValue)
        null
    } as SearchFilterView

    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, _, _ -> null } as Analytics

    /**
     * The view is attached before onViewCreate so that the initFilters call reaches the proxy.
     */
    private fun created(startDate: String?) = SearchFilterPresenter(analytics).apply {
        attachView(filterView)
        onViewCreate(Account.Builder().setStartDate(startDate).build(), "P1", today, false)
    }

    @Test
    fun monthsBeforeTheAccountStartAreNotOfferedAsDefaultFrom() {
        // The start is in the third month before today's month. The default from moves to today's
        // day of the month within the start month, and the from list holds the start month plus
        // the three after it up to today's month, four entries.
        val presenter = created("2023-12-20")
        assertEquals(DateValue(LocalDate.of(2023, 12, 15)) to DateValue(today), initDefaults)
        // the "from" choices stop at the start month too
        assertEquals(4, presenter.getDateFromValues(DateValue(today)).size)
    }

    @Test
    fun unparseableStartDateKeepsTheFullDefaultSpan() {
        // A start date that cannot be parsed is expected to be ignored, leaving the default from
        // eleven months before today.
        created("not-a-date")
        assertEquals(DateValue(LocalDate.of(2023, 4, 15)) to DateValue(today), initDefaults)
    }

    @Test
    fun amountToChoicesStartAtTheChosenFromButKeepAny() {
        // ANY is expected to stay first even though V_100 is the chosen lower bound.
        val presenter = created(null)
        assertEquals(
            listOf(AmountValue.ANY, AmountValue.V_100, AmountValue.V_200, AmountValue.V_500,
                AmountValue.V_1000, AmountValue.V_5000),
            presenter.getAmountToValues(AmountValue.V_100)
        )
    }
}
