/*
 * Formats a nullable whole amount as currency without decimals; null yields an empty string
 * instead.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.uiutils

import com.fenletra.netbank.business.Format

object SpendLimitsUtils {
    fun formatCurrencyAmount(value: Int?): String {
        return if (value != null) Format.formatCurrencyNoDecimals(value.toDouble()) else ""
    }
}
