/*
 * Pins down AccountsUtils number matching and masking. Two all-digit numbers match on as many
 * trailing digits as the shorter one has, and anything else compares only the last four
 * characters. Masking replaces every digit but the last four with X and keeps separators.
 */
package com.fenletra.accounts.dashboard.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountsUtilsTest {

    @Test
    fun `two all-digit numbers match on as many trailing digits as the shorter one has`() {
        assertTrue(AccountsUtils.isAccountNumberSame("0612345678", "12345678"))
        assertFalse(AccountsUtils.isAccountNumberSame("0612345678", "92345678"))
    }

    @Test
    fun `when either number has other characters only the last four are compared`() {
        assertTrue(AccountsUtils.isAccountNumberSame("062000 99995678", "XXXX5678"))
        assertFalse(AccountsUtils.isAccountNumberSame("062000 99995678", "XXXX5679"))
    }

    @Test
    fun `numbers shorter than four characters never match`() {
        // Equal, yet only three characters long, so still no match.
        assertFalse(AccountsUtils.isAccountNumberSame("123", "123"))
    }

    @Test
    fun `masking keeps the last four digits and leaves separators in place`() {
        assertEquals("XXXX XXXX 9012", AccountsUtils.maskAccountNumber("1234 5678 9012"))
        // Only four digits in all, so none is masked.
        assertEquals("12-34", AccountsUtils.maskAccountNumber("12-34"))
    }
}
