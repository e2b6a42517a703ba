/*
 * Checks HomeSaverMapper. Saved calculator results parsed by Gson become currency-formatted
 * fields, and the deposit is judged against the threshold percentage held in the HomeSaver
 * content. Calculators absent from the response map to null. A calculator that is present but
 * missing a required value is rejected with IllegalArgumentException.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculationsResponse
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.TotalCostsCalculator
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.UpfrontCostsCalculator
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculator
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.Repayments
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class HomeSaverMapperTest {

    private val mapper = HomeSaverMapper()

    private val homeSaver = HomeSaver(
        homeSaverCalculator = HomeSaverCalculator("Financial tools", emptyList()),
        homeSaverAppointmentNudgeInfo = HomeSaverAppointmentNudgeInfo("t", "d", "cta", "url", "icon", "dark", "book", "close"),
        homeSaverMinimumDepositThresholdInfo = 10,
    )

    /**
     * Gson builds the response from JSON, so fields left out of the JSON stay null.
     */
    private fun calculations(json: String) = Gson().fromJson(json, HomeSaverCalculationsResponse::class.java)

    private fun costs(price: String?, deposit: String?) = UpfrontCostsCalculator(TotalCostsCalculator(price, deposit), "0")

    @Test
    fun savedCalculationsAreFormattedInWholeDollarsWithTheDepositGoalChecked() {
        val result = mapper.mapHomeSaverCalculations(
            calculations(
                """{"borrowing": {"capacity": "650000.4"},
                    "repayment": {"frequency": "MONTHLY", "total": "2850.6", "amount": "520000"},
                    "totalCost": {"input": {"price": "400000", "deposit": "50000"}, "upfrontCost": "21234.5"}}"""
            ),
            homeSaver,
        )

        // 650000.4 drops its fraction and gains a dollar sign and thousands separators.
        assertEquals("$650,000", result.borrowingCapacity?.borrowingPower)
        // The response's total 2850.6 rounds to 2,851 and lands in amount without a dollar sign.
        // Its amount 520000 lands in total as $520,000, and MONTHLY is lower-cased.
        assertEquals(Repayments(total = "$520,000", amount = "2,851", frequency = "monthly"), result.repayments)
        // 21234.5 gives $21,234, so this half is not rounded up, while 2850.6 above rounds up.
        assertEquals("$21,234", result.upfrontCosts?.totalCosts)
        assertEquals("400000", result.upfrontCosts?.price)
        // A deposit of 50000 on a price of 400000 is 12.5 percent, above the 10 percent threshold.
        assertTrue(result.depositAchieved)
        assertEquals("Financial tools", result.homeSaverCalculator.title)
    }

    @Test
    fun depositGoalIsMetOnlyAtOrAboveTheThresholdPercentage() {
        // 40000 of 400000 is exactly 10 percent, and meeting the threshold counts as achieved.
        assertTrue(mapper.mapToPercentDeposit(costs("400000", "40000"), 10))
        assertFalse(mapper.mapToPercentDeposit(costs("400000", "39999"), 10))
        assertFalse(mapper.mapToPercentDeposit(costs(null, "40000"), 10))
        // Without a threshold the goal is not met, even with the deposit equal to the price.
        assertFalse(mapper.mapToPercentDeposit(costs("400000", "400000"), null))
    }

    @Test
    fun calculatorsNotYetUsedAreLeftOutButIncompleteOnesFail() {
        val empty = mapper.mapHomeSaverCalculations(calculations("{}"), homeSaver)
        assertNull(empty.borrowingCapacity)
        assertNull(empty.repayments)
        assertNull(empty.upfrontCosts)
        // With no upfront costs there is no deposit to check, so the result is false.
        assertFalse(empty.depositAchieved)

        try {
            // The repayment has a frequency and an amount but no total.
            mapper.mapHomeSaverCalculations(calculations("""{"repayment": {"frequency": "WEEKLY", "amount": "1"}}"""), homeSaver)
            fail("A repayment without its total must fail")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
