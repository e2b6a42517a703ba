/*
 * Base type for every calendar row; subclasses may override isVisible, and the month adapter
 * leaves rows with it false out of its count.
 */
package com.fenletra.billsense.ui.billscalendar.view

import java.io.Serializable

abstract class BillsCalendarListItem(
    open var isVisible: Boolean = true
) : Serializable
