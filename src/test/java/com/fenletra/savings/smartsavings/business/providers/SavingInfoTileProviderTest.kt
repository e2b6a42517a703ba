/*
 * Checks SavingInfoTileProvider, which builds the savings tile from a dashboard response and the
 * id of the last animated transaction read from the repository. The tests vary the status, the
 * saved amount and the last transaction to see when a tile exists and when its animation plays.
 * Each test body is runBlocking used as an expression that ends in an assertion, so it returns
 * Unit, as JUnit 4 requires of a test method.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository
import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.Status
import com.fenletra.savings.smartsavings.data.services.Transaction
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SavingInfoTileProviderTest {

    /** Repository that only remembers which transaction the last saving animation was played for. */
    private fun repository(lastAnimatedTransactionId: String) = Proxy.newProxyInstance(
        IntelligentSavingsRepository::class.java.classLoader, arrayOf(IntelligentSavingsRepository::class.java)
    ) { _, method, _ ->
        check(method.name == "getTransactionIdForLastAnimation") { "Unexpected call ${method.name}" }
        // Any method other than getTransactionIdForLastAnimation fails check, so a test also fails
        // if the provider makes any other repository call. Returning a plain value works for a
        // suspend method too, because any result other than the suspended marker is taken as its
        // return value.
        lastAnimatedTransactionId
    } as IntelligentSavingsRepository

    /**
     * By default lastTransaction carries a 50.0 sweep and id tx2, and the previous and current
     * percentages are 10 and 15.
     */
    private fun dashboard(status: Status?, saved: Double, transactionId: String? = "tx2", sweep: Double? = 50.0) = DashboardResponse(
        status = status,
        pausedTill = null,
        checkBillsFrequencyInDays = null,
        payCycleStart = null,
        payCycleEnd = null,
        amountSavedInPayCycle = CurrencyAmount(saved),
        previousSweepPercentage = 10.0,
        currentSweepPercentage = 15.0,
        lastTransaction = Transaction(3, sweep?.let { CurrencyAmount(it) }, "2024-05-01", "Saved", "123", transactionId),
        maxPerTransfer = null,
        calculatedSweep = null,
        notificationType = null,
    )

    @Test
    fun activeSavingsShowTheAmountSavedAndAnimateANewSaving() = runBlocking {
        // The stored id tx1 differs from the dashboard's tx2, so the new saving animates.
        val tile = SavingInfoTileProvider(repository("tx1")).getTileData(dashboard(Status.ACTIVE, saved = 150.0))!!

        assertEquals("$150", tile.amountSavedFormatted)
        // 150 saved less the last transaction's 50.0 sweep gives the 100 saved before it.
        assertEquals(100.0, tile.prevSavedAmount!!, 0.0)
        assertEquals(15.0, tile.currentSavingPercentage, 0.0)
        assertEquals(10.0, tile.prevSavingPercentage, 0.0)
        assertEquals("tx2", tile.lastTransactionId)
        assertTrue(tile.shouldPlayAnimation)
    }

    @Test
    fun theAnimationIsNotReplayedForTheSameTransactionOrANilSaving() = runBlocking {
        // The same id tx2 means the animation has already played. The ON_HOLD status still gets a
        // tile.
        assertFalse(SavingInfoTileProvider(repository("tx2")).getTileData(dashboard(Status.ON_HOLD, 150.0))!!.shouldPlayAnimation)
        // Nothing saved means no animation, even for a new transaction.
        assertFalse(SavingInfoTileProvider(repository("tx1")).getTileData(dashboard(Status.ACTIVE, 0.0))!!.shouldPlayAnimation)
        // With no transaction id and no sweep there is nothing to compare or subtract, so there is
        // no animation and no earlier amount.
        val noTransaction = SavingInfoTileProvider(repository("tx1")).getTileData(dashboard(Status.ACTIVE, 150.0, transactionId = null, sweep = null))!!
        assertFalse(noTransaction.shouldPlayAnimation)
        assertNull(noTransaction.prevSavedAmount)
    }

    @Test
    fun pausedOrInactiveSavingsHaveNoTile() = runBlocking {
        // PAUSED and INACTIVE give null instead of a tile.
        assertNull(SavingInfoTileProvider(repository("tx1")).getTileData(dashboard(Status.PAUSED, 150.0)))
        assertNull(SavingInfoTileProvider(repository("tx1")).getTileData(dashboard(Status.INACTIVE, 150.0)))
    }
}
