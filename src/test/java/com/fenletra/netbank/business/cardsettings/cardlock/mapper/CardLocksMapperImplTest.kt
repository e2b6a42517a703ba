/*
 * Checks CardLocksMapperImpl, which turns cards-service Lock entries into a result holding
 * CardLocks. lock() builds a valid "Enabled" lock titled "Online" with no amount, so each test
 * changes only the field under test.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.mapper

import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.Lock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Card locks from the cards service become the app's CardLocks; one bad lock fails the list. */
class CardLocksMapperImplTest {

    private val mapper = CardLocksMapperImpl()

    private fun lock(id: String? = "L1", status: String? = "Enabled", amount: Double? = null) =
        Lock(itemId = "i", restrictionTypeTitle = "Online", restrictionType = "t", restrictionId = id,
            status = status, amount = amount, currency = "AUD", timeLeftToLock = "24")

    @Test
    fun enabledAndDisabledLocksMapToLockedStatesAndAMissingAmountToMinusOne() {
        // An amount of 250.0 becomes 250 whole dollars; a missing amount becomes -1.
        val result = mapper.mapToCardLock(listOf(lock(id = "A", amount = 250.0), lock(id = "B", status = "Disabled")))

        assertTrue(result.isSuccessful)
        // The destructuring relies on the mapper keeping the input order.
        val (first, second) = result.data.cardLocks
        assertEquals("A", first.lockTypeId)
        assertEquals("Online", first.lockType)
        assertTrue(first.isLocked)
        assertEquals(250, first.transactionLimitDollars)
        assertFalse(second.isLocked)
        assertEquals(-1, second.transactionLimitDollars)
    }

    @Test
    fun anUnknownStatusFailsTheWholeList() {
        // the status match is case-sensitive
        val result = mapper.mapToCardLock(listOf(lock(id = "A"), lock(id = "B", status = "enabled")))

        // Even though lock A is valid, the lowercase status on B fails the whole result.
        assertFalse(result.isSuccessful)
    }

    @Test
    fun aLockWithoutItsIdFailsTheWholeList() {
        // A null restriction id fails the result, because it would become the lock type id.
        val result = mapper.mapToCardLock(listOf(lock(id = null)))

        assertFalse(result.isSuccessful)
    }
}
