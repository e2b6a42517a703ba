/*
 * Holds one pager page: its position, its month label and its list rows, all Serializable.
 */
package com.fenletra.billsense.ui.billscalendar.view

import java.io.Serializable

data class BillsCalendarData(
    val position: Int,
    val month: String,
    val billsCalendarListItems: List<BillsCalendarListItem>
) : Serializable
