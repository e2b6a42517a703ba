/*
 * Checks formatCurrencyWithSuffix, which takes millions: 0.0005 shows $500.00, 2.5 shows $2.50M,
 * and T is the largest suffix, so 5,000,000,000 shows $5,000.00T.
 */
package com.fenletra.netbank.business

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatKtTest {

    @Test
    fun millionsAreShownWithTheLargestFittingSuffix() {
        assertEquals("$500.00", FormatKt.formatCurrencyWithSuffix(0.0005))
        assertEquals("$1.00K", FormatKt.formatCurrencyWithSuffix(0.001))
        assertEquals("$2.50M", FormatKt.formatCurrencyWithSuffix(2.5))
        assertEquals("$1.50B", FormatKt.formatCurrencyWithSuffix(1500.0))
        assertEquals("$2.00T", FormatKt.formatCurrencyWithSuffix(2_000_000.0))
        assertEquals("$5,000.00T", FormatKt.formatCurrencyWithSuffix(5_000_000_000.0))
    }
}
