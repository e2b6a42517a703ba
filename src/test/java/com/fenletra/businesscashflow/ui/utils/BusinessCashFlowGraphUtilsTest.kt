/*
 * Checks how BusinessCashFlowGraphUtils turns money-in and money-out amounts into whole-dollar bar
 * labels and rounded chart values.
 */
package com.fenletra.businesscashflow.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class BusinessCashFlowGraphUtilsTest {

    @Test
    fun barAmountsAreShownInWholeDollars() {
        // 1234.6 rounds up to 1,235, and the label gets a dollar sign and a thousands separator.
        assertEquals("$1,235", BusinessCashFlowGraphUtils.getDisplayableMoneyInBarAmount(1234.6))
        // -1234.5 gives -$1,235, so a half rounds away from zero and the minus sign goes before
        // the dollar sign.
        assertEquals("-$1,235", BusinessCashFlowGraphUtils.getDisplayableMoneyOutBarAmount(-1234.5))
    }

    @Test
    fun moneyInIsRoundedToTheNearestDollarExceptForSmallAmounts() {
        assertEquals(10.0, BusinessCashFlowGraphUtils.getMoneyInRoundedAmountNoDecimal(10.4), 0.0)
        assertEquals(11.0, BusinessCashFlowGraphUtils.getMoneyInRoundedAmountNoDecimal(10.6), 0.0)
        // An amount under one dollar comes back unchanged instead of being rounded to 0.
        assertEquals(0.3, BusinessCashFlowGraphUtils.getMoneyInRoundedAmountNoDecimal(0.3), 0.0)
    }

    @Test
    fun moneyOutRoundsHalvesAwayFromZeroAndLeavesSmallAmounts() {
        // -2.5 gives -3.0, away from zero, whereas Math.round(-2.5) would give -2.
        assertEquals(-3.0, BusinessCashFlowGraphUtils.getMoneyOutRoundedAmountNoDecimal(-2.5), 0.0)
        assertEquals(-10.0, BusinessCashFlowGraphUtils.getMoneyOutRoundedAmountNoDecimal(-10.4), 0.0)
        assertEquals(-11.0, BusinessCashFlowGraphUtils.getMoneyOutRoundedAmountNoDecimal(-10.6), 0.0)
        // Small negative amounts are also returned as they are.
        assertEquals(-0.3, BusinessCashFlowGraphUtils.getMoneyOutRoundedAmountNoDecimal(-0.3), 0.0)
    }
}
