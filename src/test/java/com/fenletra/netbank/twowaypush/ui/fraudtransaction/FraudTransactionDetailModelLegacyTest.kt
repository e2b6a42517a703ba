/*
 * Checks that getFraudTransactionDate rewrites a day/month/year time with an AM/PM marker into
 * weekday, date, a line break and a 12-hour time with a fixed zone label, and gives an empty
 * string for input it cannot parse.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FraudTransactionDetailModelLegacyTest {

    @Test
    fun fraudDateKeepsTheAmPmMarkerOfTheInput() {
        assertEquals("Tue 05 Mar 2024 \n09:15 PM (Syd/Melb time)", getFraudTransactionDate("05/03/2024 09:15PM"))
        // 12:30PM stays 12:30 PM rather than turning into a midnight hour.
        assertEquals("Tue 05 Mar 2024 \n12:30 PM (Syd/Melb time)", getFraudTransactionDate("05/03/2024 12:30PM"))
    }

    @Test
    fun unparsableFraudDateGivesEmptyString() {
        assertEquals("", getFraudTransactionDate("2024-03-05"))
    }
}
