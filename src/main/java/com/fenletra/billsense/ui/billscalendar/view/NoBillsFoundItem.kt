package com.fenletra.billsense.ui.billscalendar.view

/**
 * Bill calendar for no bills found.
 */
internal object NoBillsFoundItem : BillsCalendarListItem(isVisible = true)
