package com.fenletra.businesscashflow.ui.utils

import kotlin.math.round
import com.fenletra.netbank.business.Format
import kotlin.math.floor
import kotlin.math.ceil

private const val ZERO = 0.00
private const val HALF_VALUE = 0.5
private const val MONTH_NAME_PATTERN = "MMMM"

/**
 * Helpers for graph bar amounts
 */
object BusinessCashFlowGraphUtils {

    /**
     * Returns the displayable amount for Money In bar
     */
    fun getDisplayableMoneyInBarAmount(amount: Double): String {
        return Format.formatCurrencyNoDecimals(getMoneyInRoundedAmountNoDecimal(amount))
    }

    /**
     * Returns the displayable amount for money out bar
     */
    fun getDisplayableMoneyOutBarAmount(amount: Double): String {
        return Format.formatCurrencyNoDecimals(getMoneyOutRoundedAmountNoDecimal(amount))
    }

    /**
     * Returns rounded money in amount
     */
    fun getMoneyInRoundedAmountNoDecimal(amount: Double): Double {
        // Amounts under 0.5, including negatives, are left unrounded.
        return when {
            amount == ZERO -> amount
            amount < HALF_VALUE -> amount
            (amount % HALF_VALUE == ZERO) -> ceil(amount)
            else -> round(amount)
        }
    }

    /**
     * Returns rounded money out amount (negative values)
     */
    fun getMoneyOutRoundedAmountNoDecimal(amount: Double): Double {
        // Amounts above -0.5 are left as they are.
        return when {
            amount == ZERO -> amount
            amount > -HALF_VALUE -> amount
            (amount % HALF_VALUE == ZERO) -> floor(amount)
            else -> round(amount)
        }
    }
}
