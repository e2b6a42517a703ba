package com.fenletra.billsense.ui.billscalendar.view

/**
 * Bill calendar usual bill header item.
 */
internal class UsualBillsHeaderItem(
    var minAmount: String,
    var maxAmount: String,
    var isExpandedView: Boolean = false
) : BillsCalendarListItem(isVisible = true)
