package com.fenletra.billsense.ui.billscalendar.view

/**
 * Bill calendar for month total estimate.
 */
internal class MonthTotalEstimateItem(
    var month: String,
    var minEstimatedAmount: String,
    var maxEstimatedAmount: String
) : BillsCalendarListItem(isVisible = true)
