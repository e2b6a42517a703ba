package com.fenletra.billsense.ui.billscalendar.view

import com.fenletra.billsense.data.model.BillCalendarSummary

/**
 * Bill calendar for usual bill item.
 */
internal class UsualBillItem(
    var monthCalendarSummary: BillCalendarSummary,
    var month: String?,
    var isLastBill: Boolean,
    override var isVisible: Boolean = false
) : BillsCalendarListItem(isVisible = isVisible)
