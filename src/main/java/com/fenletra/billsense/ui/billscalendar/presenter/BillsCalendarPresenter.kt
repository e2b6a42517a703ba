/*
 * Builds the month-by-month bill calendar pages and drives the calendar view through its MVP base.
 * If the caller already supplies a BillChartSummary, it is turned straight into page data.
 * Otherwise the bill hub data is fetched with a progress dialog shown, and any failure or missing
 * chart ends in the generic error dialog. Each month becomes a BillsCalendarData whose list starts
 * with a total-estimate header, followed by bill sections chosen by which kinds of bills the month
 * has. Page changes are passed back to the view so it restyles the month bars.
 */
package com.fenletra.billsense.ui.billscalendar.presenter

import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.data.model.BillCalendarSummary
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.data.model.MonthCalendarSummary
import com.fenletra.billsense.ui.billscalendar.view.BillsCalendarData
import com.fenletra.billsense.ui.billscalendar.view.BillsCalendarListItem
import com.fenletra.billsense.ui.billscalendar.view.BillsCalendarView
import com.fenletra.billsense.ui.billscalendar.view.ExtraBillItem
import com.fenletra.billsense.ui.billscalendar.view.ExtraBillsHeaderItem
import com.fenletra.billsense.ui.billscalendar.view.MonthTotalEstimateItem
import com.fenletra.billsense.ui.billscalendar.view.NoBillsFoundItem
import com.fenletra.billsense.ui.billscalendar.view.NoExtraBillsHeaderItem
import com.fenletra.billsense.ui.billscalendar.view.UsualBillItem
import com.fenletra.billsense.ui.billscalendar.view.UsualBillsHeaderItem
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.extraBillsMaxAmount
import com.fenletra.billsense.ui.common.extensions.extraBillsMinAmount
import com.fenletra.billsense.ui.common.extensions.usualBillsMaxAmount
import com.fenletra.billsense.ui.common.extensions.usualBillsMinAmount
import com.fenletra.billsense.ui.common.extensions.hasExtraBills
import com.fenletra.billsense.ui.common.extensions.hasNoBills
import com.fenletra.billsense.ui.common.extensions.hasUsualBills
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

/**
 * Page indexes that the month names below map to: "month1" opens page 0 and "month2" opens page 1.
 */
private const val NEXT_MONTH_INDEX = 0
private const val MONTH_AFTER_NEXT_INDEX = 1
private const val NEXT_MONTH = "month1"
private const val MONTH_AFTER_NEXT = "month2"

/**
 * Reads and writes `view` from BaseMvpPresenter, so the view must be attached before onInitialised
 * runs.
 */
class BillsCalendarPresenter @Inject constructor(
    private val billsModel: BillsModel,
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<BillsCalendarView>() {

    private fun buildBillsCalendarItemsList(
        billChartSummary: BillChartSummary
    ): List<BillsCalendarData>? {
        // Gives null when the chart has no monthCalendars, which makes the view skip setting up
        // its pages. Otherwise each month keeps its list index as its page position, so the first
        // calendar becomes page 0.
        return billChartSummary.monthCalendars?.mapIndexed { index, billsCalendarMonthItem ->
            BillsCalendarData(
                position = index,
                billsCalendarListItems = getBillsCalendarListItems(billsCalendarMonthItem),
                month = billsCalendarMonthItem.month.orEmpty()
            )
        }
    }

    private fun getBillHubData() = billsModel.retrieveBillHubDataV3()

    /**
     * Every month list starts with exactly one MonthTotalEstimateItem; a null month or a null
     * amount becomes an empty string rather than being skipped.
     */
    private fun getBillsCalendarListItems(
        monthCalendar: MonthCalendarSummary
    ): List<BillsCalendarListItem> {
        val billsCalendarListItems = mutableListOf<BillsCalendarListItem>()

        // Add header
        billsCalendarListItems.add(
            MonthTotalEstimateItem(
                month = monthCalendar.month.orEmpty(),
                minEstimatedAmount = monthCalendar.minTotalAmount?.amount.orEmpty(),
                maxEstimatedAmount = monthCalendar.maxTotalAmount?.amount.orEmpty()
            )
        )

        // Add the bill sections for the month
        when {
            // The branches are checked in order, so a month with both kinds of bills never reaches
            // the extra-only or usual-only branch.
            monthCalendar.hasNoBills() -> {
                billsCalendarListItems.add(NoBillsFoundItem)
            }

            // With both kinds, extra bills come first under their own header, then usual bills
            // under theirs. For example, 2 extra and 3 usual bills give 1 + 1 + 2 + 1 + 3 = 8
            // items.
            monthCalendar.hasExtraBills() && monthCalendar.hasUsualBills() -> {
                billsCalendarListItems.add(
                    ExtraBillsHeaderItem(
                        minAmount = monthCalendar.extraBillsMinAmount,
                        maxAmount = monthCalendar.extraBillsMaxAmount
                    )
                )
                billsCalendarListItems.addAll(
                    getBillsListItems(monthCalendar.detail?.extraBills, monthCalendar.month, false)
                )

                billsCalendarListItems.add(
                    UsualBillsHeaderItem(
                        minAmount = monthCalendar.usualBillsMinAmount,
                        maxAmount = monthCalendar.usualBillsMaxAmount,
                    )
                )
                // Usual bills are always built with isVisible false here, so UsualBillItem starts
                // with that flag off.
                billsCalendarListItems.addAll(
                    getBillsListItems(
                        billsList = monthCalendar.detail?.usualBills,
                        month = monthCalendar.month,
                        isUsual = true,
                        isVisible = false,
                    )
                )
            }

            // Only the extra bills are added in this case, with no section header before them.
            monthCalendar.hasExtraBills() -> {
                billsCalendarListItems.addAll(
                    getBillsListItems(monthCalendar.detail?.extraBills, monthCalendar.month, false)
                )
            }

            // With only usual bills, a NoExtraBillsHeaderItem comes before the usual section.
            monthCalendar.hasUsualBills() -> {
                billsCalendarListItems.add(
                    NoExtraBillsHeaderItem
                )
                billsCalendarListItems.add(
                    UsualBillsHeaderItem(
                        minAmount = monthCalendar.usualBillsMinAmount,
                        maxAmount = monthCalendar.usualBillsMaxAmount,
                    )
                )
                billsCalendarListItems.addAll(
                    getBillsListItems(
                        billsList = monthCalendar.detail?.usualBills,
                        month = monthCalendar.month,
                        isUsual = true,
                        isVisible = false,
                    )
                )
            }

            else -> {
                // Reached when none of the three checks above is true.
                billsCalendarListItems.add(NoExtraBillsHeaderItem)
            }
        }
        return billsCalendarListItems
    }

    /**
     * A null list gives an empty collection. isVisible is only passed on to UsualBillItem and is
     * ignored for extra bills.
     */
    private fun getBillsListItems(
        billsList: List<BillCalendarSummary>?,
        month: String?,
        isUsual: Boolean,
        isVisible: Boolean = true,
    ): Collection<BillsCalendarListItem> {
        val billItems = mutableListOf<BillsCalendarListItem>()
        billsList?.forEachIndexed { index, billCalendarSummary ->
            val isLastItem = index == billsList.size - 1
            if (isUsual) {
                billItems.add(
                    UsualBillItem(billCalendarSummary, month, isLastItem, isVisible)
                )
            } else {
                billItems.add(
                    ExtraBillItem(billCalendarSummary, month, isLastItem)
                )
            }
        }
        return billItems
    }

    /**
     * Any value other than the two known names, including null, falls back to page 0. So "month2"
     * gives 1, while "month3" gives 0.
     */
    private fun getMonthsIndex(monthRequested: String?): Int = when (monthRequested) {
        NEXT_MONTH -> NEXT_MONTH_INDEX
        MONTH_AFTER_NEXT -> MONTH_AFTER_NEXT_INDEX
        else -> NEXT_MONTH_INDEX
    }

    /**
     * The progress dialog is hidden in both the result and the error callbacks before anything
     * else is shown.
     */
    private fun retrieveCalendarDataAndShowForMonth(monthRequested: String?) {
        view.forceShowProgressDialog()

        subscribe(
            getBillHubData(),
            { result ->
                view.hideProgressDialog()
                when (result.isSuccessful) {
                    true -> {
                        // Only the first element of the result's data pair is used. A missing pair
                        // or a missing billChart shows the error dialog instead of the pages.
                        result.data?.first?.let { billHubData ->
                            billHubData.billChart?.let { billChart ->
                                view.initialiseViewPager(
                                    buildBillsCalendarItemsList(
                                        billChart,
                                    ),
                                    billChart,
                                    getMonthsIndex(monthRequested)
                                )
                            } ?: view.showGenericErrorAlertDialog()
                        } ?: view.showGenericErrorAlertDialog()
                    }

                    else -> {
                        view.showGenericErrorAlertDialog()
                    }
                }
            },
            { error ->
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * The page is tracked every time this runs. With a given summary, the caller's
     * selectedPosition picks the page. Without one, the page comes from the requested month name
     * after fetching the data.
     */
    fun onInitialised(billChartSummary: BillChartSummary?, selectedPosition: Int, monthRequested: String?) {
        analytics.trackPage("bill-calendar")
        when (billChartSummary) {
            null -> retrieveCalendarDataAndShowForMonth(monthRequested)
            else -> view.initialiseViewPager(
                buildBillsCalendarItemsList(
                    billChartSummary,
                ),
                billChartSummary,
                selectedPosition
            )
        }
    }

    fun onBackButtonPressed() {
        analytics.trackInteraction("bill-calendar", "back")
    }

    /**
     * Only forwards the new position; the view does all of the restyling.
     */
    fun onPageSelected(selectedPosition: Int) {
        view.activateSelectedBar(selectedPosition)
    }
}
