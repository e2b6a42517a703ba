/*
 * Checks the top-level maskAccountNumbers under Robolectric. Card and travel money accounts get
 * their numbers cut to the last four digits and formattedMaskedAccountNumber emptied. They also
 * have the masked and cached-transfer-disabled flags set. Other accounts and a null list pass
 * through unchanged.
 */
package com.fenletra.accounts.dashboard.data.cache

import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.netbank.domain.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnifiedAccountsCacheKtTest {

    /**
     * type names the boolean flag to set true; null builds an account with neither flag.
     */
    private fun account(type: String?) = Account.Builder()
        .setAccountNumber("4564 1234 5678 9012")
        .setNumberWithoutBsb("4564123456789012")
        .setTmcNumbers(listOf("5555666677778888"))
        .apply { if (type != null) setBoolValue(type, true) }
        .build()

    @Test
    fun cardAndTravelMoneyNumbersAreMaskedAndFlaggedBeforeTheSummaryIsStored() {
        val summary = AccountsSummary(accounts = listOf(account("IsCard"), account("IsTravelMoney")))

        val masked = maskAccountNumbers(summary).accounts!!

        masked.forEach {
            assertEquals("XXXX XXXX XXXX 9012", it.accountNumber)
            assertEquals("XXXXXXXXXXXX9012", it.accountNumberWithoutBsb)
            assertEquals(listOf("XXXXXXXXXXXX8888"), it.tmcNumbers)
            assertEquals("", it.formattedMaskedAccountNumber)
            assertTrue(it.isNumberMasked)
            assertTrue(it.isCachedTransferDisabled)
        }
        // The input summary's account stays unmasked, so the masked accounts are new objects.
        assertEquals("4564 1234 5678 9012", summary.accounts!![0].accountNumber)
        assertFalse(summary.accounts!![0].isNumberMasked)
    }

    @Test
    fun otherAccountsAndAMissingListAreKeptAsTheyAre() {
        val transaction = account(null)

        // assertSame shows an untouched account comes back as the same instance.
        assertSame(transaction, maskAccountNumbers(AccountsSummary(accounts = listOf(transaction))).accounts!!.single())
        assertNull(maskAccountNumbers(AccountsSummary(accounts = null)).accounts)
    }
}
