/*
 * Checks DpAccountsMaskingProcessor.processResponse on an AccountsSummaryDto. Accounts typed
 * IsCard or IsTravelMoney come back with their numbers and travel money card numbers cut to the
 * last four digits, and they are flagged as masked. DisableCachedTransfer is appended to their
 * allowed actions. Other accounts are returned as the very same instances.
 */
package com.fenletra.accounts.dashboard.business.usecase

import com.fenletra.accounts.dashboard.data.services.model.AccountDto
import com.fenletra.accounts.dashboard.data.services.model.AccountMetaData
import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DpAccountsMaskingProcessorTest {

    private val processor = DpAccountsMaskingProcessor()

    /**
     * Every DTO has the same card numbers; only account types and allowed actions vary, placed by
     * position in the AccountDto constructor.
     */
    private fun dto(types: List<String>?, actions: List<String>? = listOf("Transfer")) = AccountDto(
        "1", "4564 1234 5678 9012", "hash", "Card", null, "4564123456789012", null, "xxxx 9012",
        false, null, null, null, null, null, null, null, null,
        actions, null, types, AccountMetaData(false, null, listOf("5555666677778888"), null), null, null,
        listOf("5555666677778888"), null, null, null, null
    )

    @Test
    fun cardAndTravelMoneyAccountsAreMaskedWithCachedTransferDisabled() {
        val result = processor.processResponse(
            AccountsSummaryDto(accounts = listOf(dto(listOf("IsCard")), dto(listOf("IsTravelMoney"), actions = null)))
        ).accounts!!

        val card = result[0]
        assertEquals("XXXX XXXX XXXX 9012", card.number)
        assertEquals("XXXXXXXXXXXX9012", card.numberWithoutBsb)
        // The formatted masked number that arrived is kept as it came.
        assertEquals("xxxx 9012", card.formattedMaskedAccountNumber)
        assertEquals(true, card.isNumberMasked)
        assertEquals(listOf("Transfer", "DisableCachedTransfer"), card.actionsAllowed)
        assertEquals(listOf("XXXXXXXXXXXX8888"), card.travelMoneyCardNumbers)
        assertEquals(listOf("XXXXXXXXXXXX8888"), card.metaData!!.travelMoneyCardNumbers)

        val travel = result[1]
        assertEquals("XXXX XXXX XXXX 9012", travel.number)
        // A null action list stays null, so DisableCachedTransfer is added only to a list that
        // exists.
        assertNull(travel.actionsAllowed)
    }

    @Test
    fun otherAccountsPassThroughUnchanged() {
        val transaction = dto(listOf("IsTransactional"))
        val untyped = dto(null)

        val result = processor.processResponse(AccountsSummaryDto(accounts = listOf(transaction, untyped))).accounts!!

        assertSame(transaction, result[0])
        assertSame(untyped, result[1])
        // A null account list passes through as null.
        assertTrue(processor.processResponse(AccountsSummaryDto(accounts = null)).accounts == null)
    }
}
