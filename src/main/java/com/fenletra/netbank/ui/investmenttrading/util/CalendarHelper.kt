/*
 * Extension that moves a Calendar forward one day in place and returns it.
 */
package com.fenletra.netbank.ui.investmenttrading.util

import java.util.Calendar

object CalendarHelper {

    fun Calendar.addExtraDay() = apply { add(Calendar.DAY_OF_MONTH, 1) }
}
