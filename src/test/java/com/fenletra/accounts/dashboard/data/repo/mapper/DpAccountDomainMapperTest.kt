/*
 * Checks that DpAccountDomainMapper turns a server AccountDto into the domain account. The tests
 * cover copied fields, flags derived from the type and allowed-action lists, tolerant parsing of
 * id and timestamp, and when the server error is kept. Every test builds its DTO through dto,
 * which fixes most constructor arguments and exposes only the ones a test varies.
 */
package com.fenletra.accounts.dashboard.data.repo.mapper

import com.fenletra.accounts.dashboard.data.services.model.AccountDto
import com.fenletra.accounts.dashboard.data.services.model.AccountMetaData
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DpAccountDomainMapperTest {

    private val mapper = DpAccountDomainMapper()

    /**
     * Builds the AccountDto positionally, so the arguments must follow the constructor's order,
     * and adding a field shifts every later value. The default id "42" is what the first test
     * reads back as the number 42. The only balance is "100.50" and the only available amount is
     * "90.00".
     */
    private fun dto(
        id: String? = "42",
        isHidden: Boolean? = null,
        actionsAllowed: List<String>? = null,
        accountTypes: List<String>? = null,
        metaData: AccountMetaData? = null,
        errorMessage: String? = null,
        timestamp: String? = null,
    ) = AccountDto(
        id, "062000 12345678", "hash", "Everyday", "062000", null, "06 2000 1234 5678", "xxxx 5678",
        true, "Smart Access", null, "SUB", "Group", false,
        listOf(CurrencyAmount("100.50", "AUD")), listOf(CurrencyAmount("90.00", "AUD")), null,
        actionsAllowed, listOf("Pay"), accountTypes, metaData, isHidden, null, null, null,
        errorMessage, null, timestamp
    )

    @Test
    fun map_buildsTheDomainAccountFromTheServerAccount() {
        val account = mapper.map(dto(metaData = AccountMetaData(true, "2020-01-01", null, "CCP")))

        // The string id "42" is parsed into an Int.
        assertEquals(42, account.id)
        assertEquals("Everyday", account.accountName)
        // Both are expected to be empty even though the DTO carries an account-number string and a
        // "062000" string. So the mapper does not fill these two from those fields.
        assertEquals("", account.accountNumberWithoutBsb)
        assertEquals("", account.productCode)
        assertEquals("xxxx 5678", account.formattedMaskedAccountNumber)
        assertEquals("100.50", account.balances.single().amount)
        assertEquals("90.00", account.availableFunds.single().amount)
        assertEquals("2020-01-01", account.startDate)
        assertEquals("CCP", account.ccpDescription)
        // isHidden was left null here, and the test expects null to count as visible.
        assertTrue(account.isVisible)
        assertTrue(account.isNumberMasked)
        assertTrue(account.isDigitalActivationAccount)
        assertFalse(account.isOneToSign)
    }

    @Test
    fun map_turnsTypesIntoFlags_andAllowedActionsIntoCanFlagsExceptDisableCachedTransfer() {
        val account = mapper.map(
            dto(
                isHidden = true,
                accountTypes = listOf("IsCard", "IsTransactional"),
                actionsAllowed = listOf("ViewTransactions", "DisableCachedTransfer")
            )
        )

        // isHidden = true is inverted into isVisible = false.
        assertFalse(account.isVisible)
        assertTrue(account.isCard)
        assertTrue(account.isTransactional)
        // "ViewTransactions" is stored with a "Can" prefix. "DisableCachedTransfer" is turned into
        // isCachedTransferDisabled instead of a Can flag. allowActions therefore ends up holding
        // the one prefixed name and nothing else.
        assertTrue(account.canViewTransactions())
        assertTrue(account.isCachedTransferDisabled)
        assertFalse(account.getBoolValue("CanDisableCachedTransfer"))
        assertEquals(listOf("CanViewTransactions"), account.allowActions)
    }

    @Test
    fun map_idAndTimestampFallBackToZeroAndNullWhenMalformed() {
        // "abc" is not a number, so id falls back to 0. "yesterday" is not an ISO-8601 instant, so
        // the timestamp falls back to null; neither case throws.
        val bad = mapper.map(dto(id = "abc", timestamp = "yesterday"))
        assertEquals(0, bad.id)
        assertNull(bad.balancesLastUpdatedTime)

        // An ISO-8601 UTC timestamp parses to the same Instant that Instant.parse gives.
        val good = mapper.map(dto(timestamp = "2024-05-01T10:15:30Z"))
        assertEquals(Instant.parse("2024-05-01T10:15:30Z"), good.balancesLastUpdatedTime)
    }

    @Test
    fun map_keepsTheServerErrorOnlyWhenAccountsListAlwaysOnIsEnabled() {
        // When map's second argument is omitted, its default keeps the server error. Passing false
        // gives a null errorMessage for the same DTO.
        assertEquals("Balance unavailable", mapper.map(dto(errorMessage = "Balance unavailable")).errorMessage)
        assertNull(mapper.map(dto(errorMessage = "Balance unavailable"), false).errorMessage)
    }
}
