/*
 * Tests top-level helpers of the trading package: getPositionalString for ordinal suffixes, and
 * the conversion of a MarketOrderSuccess into MarketOrderPlaced and MarketOrderSoftVetting. Every
 * result is built by one helper with a CONFIRMED status and an empty list, so each test varies
 * only the trade date, the instruction type or the soft vetting.
 */
package com.fenletra.netbank.business.investmenttrading

import com.fenletra.dto.investmenttrading.dto.InstructionTypeResponse
import com.fenletra.dto.investmenttrading.dto.OrderStatus
import com.fenletra.dto.investmenttrading.dto.SoftVetting
import com.fenletra.dto.investmenttrading.dto.VettingMessage
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderPlaced
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderSoftVetting
import com.fenletra.netbank.business.investmenttrading.dto.VettingMessageDescription
import com.fenletra.netbank.business.investmenttrading.enums.InstructionType
import com.fenletra.repository.investmenttrading.model.MarketOrderResult
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsTest {
    /**
     * The status and the empty list are the same in every test. Only the three named arguments
     * change between cases.
     */
    private fun success(tradeDate: String? = null, type: InstructionTypeResponse? = null, softVetting: SoftVetting? = null) =
        MarketOrderResult.MarketOrderSuccess(OrderStatus.CONFIRMED, tradeDate, type, emptyList(), softVetting)

    @Test
    fun `ordinals take st nd rd, the teens take th, and larger values follow their last digit`() {
        assertEquals(listOf("1st", "2nd", "3rd", "4th"), (1..4).map { getPositionalString(it) })
        // 11, 12 and 13 take th even though their last digits are 1, 2 and 3.
        assertEquals(listOf("11th", "12th", "13th"), (11..13).map { getPositionalString(it) })
        // 21 to 23 follow their last digit and take st, nd and rd, while 30 ends in 0 and takes
        // th.
        assertEquals(listOf("21st", "22nd", "23rd", "30th"), listOf(21, 22, 23, 30).map { getPositionalString(it) })
    }

    @Test
    fun `a placed order keeps its local trade time and shows a scheduled task as a regular buy`() {
        // The trade date "2024-03-05T10:15:00+11:00" keeps its written 10:15 and drops the +11:00
        // offset rather than converting it to another zone. ScheduleTask maps to
        // InstructionType.RegularBuy.
        assertEquals(
            MarketOrderPlaced(LocalDateTime.of(2024, 3, 5, 10, 15), InstructionType.RegularBuy),
            success("2024-03-05T10:15:00+11:00", InstructionTypeResponse.ScheduleTask).toPlacedMarketOrder(),
        )
        // With no trade date and no type, both fields of the placed order are null rather than
        // defaults.
        assertEquals(MarketOrderPlaced(null, null), success().toPlacedMarketOrder())
    }

    @Test
    fun `a soft-vetting warning carries the last order hash with the previous and current messages`() {
        // The previous message has code "P1" and the current one has a null code. The assertion
        // shows that both codes pass through unchanged.
        val soft = SoftVetting("hash", listOf(VettingMessage("P1", "short p", "long p")), listOf(VettingMessage(null, "short c", "long c")))
        assertEquals(
            MarketOrderSoftVetting(
                "hash",
                listOf(VettingMessageDescription("P1", "short p", "long p")),
                listOf(VettingMessageDescription(null, "short c", "long c")),
            ),
            success(softVetting = soft).toMarketOrderSoftVetting(),
        )
    }

    @Test(expected = IllegalStateException::class)
    fun `a warning without the last order hash can't be acknowledged and fails`() {
        // A null last order hash makes the conversion throw IllegalStateException, even though
        // both message lists are empty.
        success(softVetting = SoftVetting(null, emptyList(), emptyList())).toMarketOrderSoftVetting()
    }
}
