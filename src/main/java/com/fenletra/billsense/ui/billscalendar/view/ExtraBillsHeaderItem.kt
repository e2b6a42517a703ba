package com.fenletra.billsense.ui.billscalendar.view

/**
 * Bill calendar data class for Extra Bills header in Monthly bills calendar
 */
internal class ExtraBillsHeaderItem(
    var minAmount: String,
    var maxAmount: String
) : BillsCalendarListItem(isVisible = true)
