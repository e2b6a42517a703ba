package com.fenletra.billsense.ui.billscalendar.view

import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.netbank.base.BaseMvpView

/**
 * The presenter drives this view: first initialiseViewPager with all months and the chart data,
 * then activateSelectedBar to highlight the month at the given position.
 */
interface BillsCalendarView : BaseMvpView {

    /**
     * Initialise the view pager upon fetching data from repository.
     *
     * @param billsCalendarItems bills calendar summary list items for every month; null builds no pager.
     * @param billChartSummary value for drawing bar chart.
     * @param currentPosition current month's position.
     */
    fun initialiseViewPager(
        billsCalendarItems: List<BillsCalendarData>?,
        billChartSummary: BillChartSummary,
        currentPosition: Int
    )

    /**
     * Activate the current month bar item on the overview chart graph.
     *
     * @param selectedPosition current month's position.
     */
    fun activateSelectedBar(selectedPosition: Int)
}
