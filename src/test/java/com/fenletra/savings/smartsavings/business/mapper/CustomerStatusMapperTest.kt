/*
 * Maps a UserStatus through CustomerStatusMapper and checks each status it yields and each missing
 * field it refuses with IllegalArgumentException.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.data.services.Status
import com.fenletra.savings.smartsavings.data.services.UserStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** Smart savings' customer status from the service: active with its saved amount, paused until a date, or held. */
class CustomerStatusMapperTest {

    private val mapper = CustomerStatusMapper()

    /**
     * Wraps the saved and sweep amounts in CurrencyAmount only when they are given, and returns
     * only the mapped status. saved defaults to 150 so the active cases have an amount.
     */
    private fun map(status: Status?, pausedTill: Date? = null, saved: Double? = 150.0, sweep: Double? = null) =
        mapper.mapToDomainModel(UserStatus(status, pausedTill, saved?.let(::CurrencyAmount), sweep?.let(::CurrencyAmount))).status

    @Test
    fun `an active saver shows the whole-dollar amount saved and a pending sweep`() {
        // 150.0 is shown as $150 with no cents, and a 12.5 sweep counts as pending.
        assertEquals(SavingStatus.Active(savedAmount = "$150", isSweepPending = true), map(Status.ACTIVE, sweep = 12.5))
    }

    @Test
    fun `a zero or missing sweep is not pending`() {
        // A sweep of exactly zero is treated the same as no sweep.
        assertEquals(false, (map(Status.ACTIVE, sweep = 0.0) as SavingStatus.Active).isSweepPending)
        assertEquals(false, (map(Status.ACTIVE, sweep = null) as SavingStatus.Active).isSweepPending)
    }

    @Test
    fun `a paused saver resumes on the paused-till date`() {
        val date = Date(1_700_000_000_000L)
        // saved is null here, so a pause needs no amount.
        assertEquals(SavingStatus.Paused(resumesOn = date), map(Status.PAUSED, pausedTill = date, saved = null))
    }

    @Test
    fun `an on-hold saver needs no amount`() {
        assertEquals(SavingStatus.OnHold, map(Status.ON_HOLD, saved = null))
    }

    /**
     * JUnit passes these three tests only when the mapping call throws IllegalArgumentException;
     * any other outcome fails them.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `an active saver without a saved amount is rejected`() {
        map(Status.ACTIVE, saved = null)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a pause without its end date is rejected`() {
        map(Status.PAUSED, pausedTill = null)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a missing status is rejected rather than defaulted`() {
        map(null)
    }
}
