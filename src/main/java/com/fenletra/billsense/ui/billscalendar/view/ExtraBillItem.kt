package com.fenletra.billsense.ui.billscalendar.view

import com.fenletra.billsense.data.model.BillCalendarSummary

/**
 * Bill calendar class design for extra bill.
 */
internal class ExtraBillItem(
    var monthCalendarSummary: BillCalendarSummary,
    var month: String?,
    var isLastBill: Boolean
) : BillsCalendarListItem(isVisible = true)
