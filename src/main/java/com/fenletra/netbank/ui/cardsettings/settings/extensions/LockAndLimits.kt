/*
 * Extensions on LockAndLimits that find the first weekly limit with a nonzero amount and turn it
 * into display text; the same lookup decides whether data counts as unavailable.
 */
package com.fenletra.netbank.ui.cardsettings.settings.extensions

import com.fenletra.digitalplatform.services.cardslimits.Limit
import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits
import com.fenletra.netbank.business.Format

private const val WEEKLY = " per week"
private const val NOT_SET = "Not set"

fun LockAndLimits.getWeeklyLimit(): Limit? =
  limits?.find {
    // A weekly entry of 0.0 is skipped, so it reads as "Not set" and as unavailable.
    it.frequency == "Weekly" && it.amount != 0.0
  }

fun LockAndLimits.getWeeklyLimitDescription(): String {
  val weeklyLimit = getWeeklyLimit()
  return if (weeklyLimit != null) {
    val formattedLimit = Format.formatCurrency(weeklyLimit.amount)
    formattedLimit + WEEKLY
  } else {
    NOT_SET
  }
}

fun LockAndLimits.isDataUnavailable(): Boolean =
  getWeeklyLimit() == null
