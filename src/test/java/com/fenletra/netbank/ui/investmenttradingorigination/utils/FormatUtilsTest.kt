/*
 * Checks the text helpers with one input per case. Phone grouping depends on length: ten digits,
 * twelve characters, or anything else left as is. Masking is applied to an already grouped number.
 * Email masking and word capitalising with whitespace cleanup are also covered.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The origination screens show the customer's mobile and email grouped and masked by these rules. */
class FormatUtilsTest {

    @Test
    fun `a ten digit mobile is grouped four three three`() {
        assertEquals("0412 345 678", FormatUtils.formatAsPhoneNumberForOrigination("0412345678"))
    }

    @Test
    fun `a twelve character number is grouped with its two digit country code first`() {
        // The twelve characters split 2-3-4-3: "61", "412", "3456", "789".
        assertEquals("61 412 3456 789", FormatUtils.formatAsPhoneNumberForOrigination("614123456789"))
    }

    @Test
    fun `a number of another length is left as it is`() {
        assertEquals("041234567", FormatUtils.formatAsPhoneNumberForOrigination("041234567"))
    }

    @Test
    fun `masking the grouped mobile leaves only its last three digits`() {
        // as the contact details screen chains them: format, then mask
        val grouped = FormatUtils.formatAsPhoneNumberForOrigination("0412345678")
        // Digits become asterisks while the grouping spaces stay, so the 4-3-3 shape survives.
        assertEquals("**** *** 678", FormatUtils.maskPhoneNumber(grouped))
    }

    @Test
    fun `an email keeps the first letter of its local part and the whole domain`() {
        // The local part "jsmith" has six letters: the first is kept and the other five become
        // five asterisks.
        assertEquals("j*****@mail.com", FormatUtils.maskEmailAddress("jsmith@mail.com"))
    }

    @Test
    fun `address words are capitalised and runs of spaces collapse`() {
        assertEquals("12 Main Street", FormatUtils.capitalizeWords("  12 main   street "))
    }
}
