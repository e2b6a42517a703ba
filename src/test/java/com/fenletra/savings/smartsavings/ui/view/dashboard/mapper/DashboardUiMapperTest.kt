/*
 * Checks DashboardUiMapper turning a SavingInfoTile into UI tiles. It covers the jar animation
 * from the previous and current saving percentages, the whole-dollar amount and its animation
 * time, and the pay-cycle label, with the footer tile last.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.mapper

import com.fenletra.savings.smartsavings.business.models.tiles.SavingInfoTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.Animation
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.FooterUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.SavingInfoUiTile
import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class DashboardUiMapperTest {

    private val mapper = DashboardUiMapper(TransactionUiMapper())

    /**
     * Only the pay-cycle start and the two percentages vary. The end date is fixed at 14 March
     * 2024 and the saved amount at 12.99.
     */
    private fun savingInfo(start: LocalDate?, previous: Double, current: Double) = SavingInfoTile(
        startOfPayCycle = start,
        endOfPayCycle = LocalDate.of(2024, 3, 14),
        amountSavedFormatted = "$12.99",
        amountSaved = 12.99,
        prevSavedAmount = null,
        prevSavingPercentage = previous,
        currentSavingPercentage = current,
        lastTransactionId = "tx-1",
        shouldPlayAnimation = true
    )

    @Test
    fun theSavingTileFillsTheJarByTenthsAndComesBeforeTheFooter() {
        val tiles = mapper.mapToUiModel(listOf(savingInfo(LocalDate.of(2024, 3, 1), previous = 30.0, current = 95.0)))

        val saving = tiles.first() as SavingInfoUiTile
        assertTrue(tiles.last() is FooterUiTile)
        assertEquals(Animation.CoinJar(4, 11), saving.jarAnimation)
        assertEquals(2000L, saving.savingAmountAnimDurInMs)
        // 12.99 becomes 12, cut rather than rounded.
        assertEquals(12, saving.amountSaved)
        // Days are padded to two digits and shown with the short month name.
        assertEquals("01 Mar - 14 Mar", saving.payCycle)
    }

    @Test
    fun underFivePercentTheJarIsEmptyAndAPartialPayCycleShowsNoRange() {
        val saving = mapper.mapToUiModel(listOf(savingInfo(null, previous = 60.0, current = 4.9))).first() as SavingInfoUiTile

        // At 4.9 percent, under five, the jar shows empty regardless of the previous 60.
        assertEquals(Animation.EmptyJar, saving.jarAnimation)
        assertEquals(1000L, saving.savingAmountAnimDurInMs)
        // A null pay-cycle start gives no range label at all.
        assertNull(saving.payCycle)
    }
}
