/*
 * Checks that SettlementAccountsMapper turns each PayloadData of a SettlementAccountsResponse into
 * settlement account details, in the same order. The balance amount and currency stay as strings.
 * Every field is required: one missing value in any account, or a null payload, fails the whole
 * mapping with IllegalArgumentException. An empty list maps to an empty payload. A local
 * assertThrows helper performs the exception checks.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.AccountBalanceData
import com.fenletra.dto.investmenttradingorigination.PayloadData
import com.fenletra.dto.investmenttradingorigination.SettlementAccountsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettlementAccountsMapperTest {

    private val mapper = SettlementAccountsMapper()

    /**
     * The defaults give a complete account. The failing cases null exactly one field each.
     */
    private fun account(
        hash: String? = "h1",
        bsb: String? = "062000",
        number: String? = "12345678",
        name: String? = "Smart Access",
        balance: AccountBalanceData? = AccountBalanceData("1050.25", "AUD"),
    ) = PayloadData(hash, bsb, number, name, balance)

    @Test
    fun mapsEverySettlementAccountWithItsBalanceInOrder() {
        val result = mapper.mapToSettlementAccountDetails(
            SettlementAccountsResponse(
                listOf(account(), account(hash = "h2", number = "87654321", balance = AccountBalanceData("0.00", "USD")))
            )
        )

        assertEquals(listOf("h1", "h2"), result.payload.map { it.hash })
        val first = result.payload[0]
        assertEquals("062000", first.bsb)
        assertEquals("12345678", first.accountNumber)
        assertEquals("Smart Access", first.accountName)
        // The amount stays the string "1050.25" and is not parsed into a number.
        assertEquals("1050.25", first.accountBalance.amount)
        assertEquals("AUD", first.accountBalance.currency)
        assertEquals("87654321", result.payload[1].accountNumber)
        assertEquals("USD", result.payload[1].accountBalance.currency)
    }

    @Test
    fun anyIncompleteAccountOrMissingPayloadFailsTheWholeMapping() {
        // These seven variants each miss one required value, including the amount or currency
        // inside a balance.
        val incomplete = listOf(
            account(hash = null), account(bsb = null), account(number = null), account(name = null),
            account(balance = null), account(balance = AccountBalanceData(null, "AUD")),
            account(balance = AccountBalanceData("1.00", null)),
        )
        // Each bad account follows a valid one, showing that an earlier valid entry does not let
        // the call succeed.
        incomplete.forEach { bad ->
            assertThrows { mapper.mapToSettlementAccountDetails(SettlementAccountsResponse(listOf(account(), bad))) }
        }
        assertThrows { mapper.mapToSettlementAccountDetails(SettlementAccountsResponse(null)) }
        assertTrue(mapper.mapToSettlementAccountDetails(SettlementAccountsResponse(emptyList())).payload.isEmpty())
    }

    /**
     * Returns on IllegalArgumentException and raises AssertionError if the block completes. Any
     * other exception escapes and fails the test.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: IllegalArgumentException) {
            return
        }
        throw AssertionError("expected IllegalArgumentException")
    }
}
