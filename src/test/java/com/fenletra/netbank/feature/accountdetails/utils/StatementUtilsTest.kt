/*
 * Covers the three outcomes of getRepaymentDisplayText. A readable amount becomes a currency
 * string, null or empty gives the second argument, and text that fails to parse gives the third.
 */
package com.fenletra.netbank.feature.accountdetails.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatementUtilsTest {

    @Test
    fun repaymentAmount_isShownAsACurrencyAmount() {
        // The grouping comma is accepted on input, and the output pads to two decimals.
        assertEquals("$1,234.50", StatementUtils.getRepaymentDisplayText("1,234.5", "Not retrieved", "Not disclosed"))
    }

    @Test
    fun missingRepaymentAmount_showsTheEmptyText() {
        assertEquals("Not retrieved", StatementUtils.getRepaymentDisplayText(null, "Not retrieved", "Not disclosed"))
        assertEquals("Not retrieved", StatementUtils.getRepaymentDisplayText("", "Not retrieved", "Not disclosed"))
    }

    @Test
    fun unreadableRepaymentAmount_showsTheErrorTextInsteadOfFailing() {
        assertEquals("Not disclosed", StatementUtils.getRepaymentDisplayText("1.2.3", "Not retrieved", "Not disclosed"))
    }
}
