/*
 * Checks the rules the interest rate mapper uses to turn a service response into a domain model or
 * into null. The response helper defaults to a single tier with a fixed rate, no flat rates and no
 * footer, and each test overrides one piece. The pinned rules are: there must be flat rates or a
 * non-empty tier list, every tier needs a fixed rate, flat rates need a total rate, and a footer
 * is kept only when it has some text.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.FlatRates
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateFooter
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateHeader
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateResponse
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.PricingOption
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.TieredRate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class InterestRateDomainMapperTest {

    /**
     * The fifth argument is the fixed rate, which the first test reads back as "1.00%".
     */
    private val tier = TieredRate("Up to \$10k", "Fixed", null, null, "1.00%", null, null)

    private fun response(
        flat: FlatRates? = null,
        tiers: List<TieredRate>? = listOf(tier),
        footer: InterestRateFooter? = null
    ) = InterestRateResponse(
        PricingOption("P1", null, null, null), InterestRateHeader("Rates", "Your rates"), true, flat, tiers, footer
    )

    @Test
    fun tieredRatesAloneAreEnoughAndAbsentStaffFlagIsFalse() {
        val model = InterestRateDomainMapper.mapToDomainModel(response())!!

        assertEquals("1.00%", model.tieredRates!!.single().fixedRate)
        // A pricing option with no staff value maps to isStaff false.
        assertFalse(model.pricingOption.isStaff)
        assertNull(model.flatRates)
    }

    @Test
    fun responseWithNeitherFlatNorTieredRatesIsDropped() {
        // An empty tier list counts as absent. With no flat rates either, the whole result is
        // null.
        assertNull(InterestRateDomainMapper.mapToDomainModel(response(tiers = emptyList())))
    }

    @Test
    fun oneTierWithoutFixedRateDropsTheWholeResponse() {
        // One tier without a fixed rate nulls the whole response; the mapper does not just skip
        // that tier.
        assertNull(InterestRateDomainMapper.mapToDomainModel(response(tiers = listOf(tier, tier.copy(fixedRate = null)))))
    }

    @Test
    fun flatRatesNeedTheirTotalRate() {
        val flat = FlatRates("Fixed", "Bonus", "Total", "1%", "2%", "3%")

        // Flat rates alone, with no tiers, are enough when the total rate is present.
        assertEquals("3%", InterestRateDomainMapper.mapToDomainModel(response(flat, null))!!.flatRates!!.totalRate)
        assertNull(InterestRateDomainMapper.mapToDomainModel(response(flat.copy(totalRate = null), null)))
    }

    @Test
    fun footerIsKeptOnlyWhenItHasSomeText() {
        // A footer with only null fields and an empty list maps to null. A single line in the list
        // is enough to keep it.
        assertNull(InterestRateDomainMapper.mapToDomainModel(response(footer = InterestRateFooter(null, null, emptyList(), null)))!!.footer)
        assertNotNull(InterestRateDomainMapper.mapToDomainModel(response(footer = InterestRateFooter(null, null, listOf("c"), null)))!!.footer)
    }
}
