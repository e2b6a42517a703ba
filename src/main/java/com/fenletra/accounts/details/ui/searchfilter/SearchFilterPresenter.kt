/*
 * Drives the transaction search filter screen: it builds the month choices, keeps the chosen
 * category, and turns the picked values into a TransactionFilter plus an analytics event.
 * onViewCreate must run first, since it sets the account, current date and date range that the
 * lateinit fields and the other methods read. The get*Values methods narrow each picker so a from
 * value never passes its paired to value. onFiltersApplied hands the filter to the view, then
 * tracks the choice with month offsets counted back from the current date.
 */
package com.fenletra.accounts.details.ui.searchfilter

import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.mosby.presenter.MvpNullObjectBasePresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.myspend.common.analytics.MySpendTags
import java.time.LocalDate
import java.time.format.DateTimeParseException
import javax.inject.Inject
import timber.log.Timber

private const val MAX_MONTHS_RANGE = 24

private const val DEFAULT_MONTHS_RANGE = 12

private const val CATEGORY_PREFIX = "cat-"

private const val FROM_MONTH_DIFF = "frommonth-current-"

private const val TO_MONTH_DIFF = "tomonth-current-"

internal class SearchFilterPresenter @Inject constructor(val analytics: Analytics) :
    BaseMvpPresenter<SearchFilterView>() {

    private lateinit var account: Account

    private var accountProductId: String? = null

    private lateinit var currentDate: LocalDate

    /**
     * Up to 24 months, newest first, trimmed to months from the account start onward; both date
     * pickers filter this list.
     */
    private lateinit var dateRange: List<DateValue>

    private var isFallBackExperience = false

    private var selectedCategoryId: String? = null

    private val resetViewReference = MvpNullObjectBasePresenter.ResetViewReference.ON_DESTROY

    override fun getResetViewReference() = resetViewReference

    private var selectedCategoryName = ANY_CATEGORY

    /**
     * The from list starts at 0 and has no ANY; the to list below starts with ANY, meaning no
     * upper bound.
     */
    private val amountFromValues = listOf(AmountValue.V_0, AmountValue.V_50, AmountValue.V_100,
        AmountValue.V_200, AmountValue.V_500, AmountValue.V_1000, AmountValue.V_5000)

    private val amountToValues = listOf(AmountValue.ANY, AmountValue.V_50, AmountValue.V_100,
        AmountValue.V_200, AmountValue.V_500, AmountValue.V_1000, AmountValue.V_5000)

    fun getDateFromValues(selectedDateTo: DateValue) = dateRange.filter { !it.date.isAfter(selectedDateTo.date) }

    fun getDateToValues(selectedDateFrom: DateValue) = dateRange.filter { !it.date.isBefore(selectedDateFrom.date) }

    /**
     * A null value on either side means unbounded, so nothing is dropped; e.g. with the to value
     * at 200, from offers 0 through 200.
     */
    fun getAmountFromValues(selectedAmountTo: AmountValue) = amountFromValues.filter {
        (it.value == null || selectedAmountTo.value == null) || it.value <= selectedAmountTo.value
    }

    /**
     * E.g. with the from value at 100, this leaves ANY plus 100 through 5000; ANY passes through
     * its null value.
     */
    fun getAmountToValues(selectedAmountFrom: AmountValue) = amountToValues.filter {
        (it.value == null || selectedAmountFrom.value == null) || selectedAmountFrom.value <= it.value
    }

    /**
     * Steps back from currentDate one month at a time, so index 0 is the current month and the
     * last entry the oldest; each entry keeps currentDate's day, clamped by minusMonths in shorter
     * months.
     */
    private fun getMaximumDateRange(monthRange: Int): List<DateValue> {
        var dateRange = mutableListOf<DateValue>()
        for (i in 0 until monthRange) {
            dateRange.add(DateValue(currentDate.minusMonths(i.toLong())))
        }

        // Months before the account was opened are not offered
        getStartedDate()?.let { startDate ->
            dateRange = dateRange.filterTo(mutableListOf()) { dateValue ->
                dateValue.date.isAfter(startDate) || isTheSameMonth(dateValue.date, startDate)
            }
        }

        return dateRange
    }

    /**
     * Gives the parsed account start date only when it lies before currentDate; a missing,
     * unparsable or later date gives null, which leaves the range untrimmed.
     */
    private fun getStartedDate() = try {
        account.startDate?.let {
            val startDate = LocalDate.parse(it)
            return@let if (startDate.isBefore(currentDate)) startDate else null
        }
    } catch (e: DateTimeParseException) {
        Timber.d(e)
        null
    }

    /**
     * Counts months back from currentDate until year and month match, e.g. a date two months
     * earlier gives 2; a future date returns 0 above, so the loop always reaches a match.
     */
    private fun getMonthsDifference(date: LocalDate) : Int {
        if (date.isAfter(currentDate)) {
            return 0
        }
        var monthsBack = 0
        while (true) {
            if (isTheSameMonth(currentDate.minusMonths(monthsBack.toLong()), date)) {
                break
            }
            monthsBack += 1
        }
        return monthsBack
    }

    private fun hasCategory(account: Account) = with(account) { isCard || isGroup1Account || isSavingsAccount }

    private fun isCategoryFilterAvailable() = !isFallBackExperience && hasCategory(account)

    fun onCategorySelected(categoryIdentifier: String, categoryDisplayName: String) {
        // The "Any" identifier clears the id, so the filter sends no category.
        selectedCategoryId = if (categoryIdentifier == ANY_CATEGORY) null else categoryIdentifier

        selectedCategoryName = categoryDisplayName
    }

    fun onCategoryClicked() {
        val account = account
        view.toSelectCategoryPage(account, selectedCategoryId)
    }

    fun initCategoryFilter() {
        view.setCategoryFilter(isCategoryFilterAvailable(), selectedCategoryName)
    }

    fun onViewCreate(account: Account, accountProductId: String, currentDate: LocalDate, isFallBackExperience: Boolean) {
        this.account = account
        this.accountProductId = accountProductId
        this.currentDate = currentDate
        this.isFallBackExperience = isFallBackExperience

        // The current month always survives the start-date trim, so defaultDateRange is never
        // empty and last() is safe; it can hold fewer than 12 months for a recent account.
        dateRange = getMaximumDateRange(MAX_MONTHS_RANGE)
        val defaultDateRange =  getMaximumDateRange(DEFAULT_MONTHS_RANGE)
        // The range runs from the current month backwards, so the oldest month is the default start
        view.initFilters(!isFallBackExperience, isCategoryFilterAvailable(), defaultDateRange.last(), defaultDateRange.first())
    }

    fun onFiltersApplied(
        description: String?,
        creditDebitType: CreditDebitType,
        amountFrom: AmountValue,
        amountTo: AmountValue,
        categoryOmnitureName: String,
        dateFrom: DateValue,
        dateTo: DateValue
    ) {
        // Amounts go as plain numbers, with ANY giving null; an empty description becomes null;
        // both dates go as the first of their months.
        val filter = TransactionFilter(
            dateFrom.queryFormatDate,
            dateTo.queryFormatDate,
            amountFrom.value?.toString(),
            amountTo.value?.toString(),
            selectedCategoryId,
            if (description.isNullOrEmpty()) null else description,
            creditDebitType.value
        )
        view.toSearchResultsPage(filter, account, isFallBackExperience)

        // Card accounts are tagged acc-cc and every other account acc-ta.
        val accountType = if (account.isCard) "acc-cc" else "acc-ta"

        // Month fields carry offsets from currentDate, e.g. frommonth-current-11 for the oldest
        // default month of a full year.
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName("filters")
                .section("account-details")
                .productId(accountProductId)
                .pageContextData(
                    MySpendTags.ContextData
                        .Builder(accountType)
                        .setDebitCreditFilter(creditDebitType.omnitureValue)
                        .setFromAmount(amountFrom.omnitureValueFrom)
                        .setToAmount(amountTo.omnitureValueTo)
                        .setCategory("$CATEGORY_PREFIX$categoryOmnitureName")
                        .setFromMonth("$FROM_MONTH_DIFF${getMonthsDifference(dateFrom.date)}")
                        .setToDate("$TO_MONTH_DIFF${getMonthsDifference(dateTo.date)}")
                        .setSearchByDescription(description ?: "")
                        .build()
                        .getMap()
                )
                .interaction("apply-filters")
                .build()
        )
    }

    /**
     * Compares only month and year, so any two days in the same month match.
     */
    private fun isTheSameMonth(dateToCheck: LocalDate, dateFromRange: LocalDate) =
        dateToCheck.monthValue == dateFromRange.monthValue && dateToCheck.year == dateFromRange.year

    /**
     * Only logs the close interaction and changes no state.
     */
    fun onBackPressed(){
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName("filters")
                .section("account-details")
                .productId(accountProductId)
                .interaction("close-filters")
                .build()
        )
    }
}
