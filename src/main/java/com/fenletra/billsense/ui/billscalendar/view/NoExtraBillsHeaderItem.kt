package com.fenletra.billsense.ui.billscalendar.view

/**
 * Bill calendar for no extra bills header.
 */
internal object NoExtraBillsHeaderItem : BillsCalendarListItem(isVisible = true)
