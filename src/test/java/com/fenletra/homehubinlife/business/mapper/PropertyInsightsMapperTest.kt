/*
 * Checks how PropertyInsightsMapper turns valuation responses into PropertyMarketValue models:
 * amounts pass through unchanged, and a missing market value becomes an all-null model. The
 * last-updated timestamp is cut down to month and year. The en-rAU qualifier fixes the locale, so
 * the month text is produced under a known locale.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.homehubinlife.business.model.PropertyMarketValue
import com.fenletra.homehubinlife.data.dto.PropertyMarketValueResponse
import com.fenletra.homehubinlife.data.dto.PropertyValuationResponse
import com.fenletra.homehubinlife.data.dto.PropertyValuationsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rAU")
class PropertyInsightsMapperTest {

    private val mapper = PropertyInsightsMapper()

    @Test
    fun valuationsKeepAmountsAndShowTheMonthOfTheLastUpdate() {
        val response = PropertyValuationsResponse(
            listOf(
                PropertyValuationResponse(
                    PropertyMarketValueResponse(
                        estimatedValue = CurrencyAmount(800000.0),
                        upperPriceRange = CurrencyAmount(850000.0),
                        lowerPriceRange = null,
                        lastUpdated = "2023-05-10T00:00:00+10:00"
                    )
                ),
                PropertyValuationResponse(null)
            )
        )

        val valuations = mapper.mapPropertyValuations(response)

        // Constructor order is estimate, lower, upper, date. The null lower range stays null, and
        // 2023-05-10T00:00:00+10:00 becomes May 2023.
        assertEquals(PropertyMarketValue(800000.0, null, 850000.0, "May 2023"), valuations[0].cbaEstimate)
        // A valuation without an estimate is kept, with every part missing.
        assertEquals(PropertyMarketValue(null, null, null, null), valuations[1].cbaEstimate)
        // An unreadable date is dropped rather than failing the mapping.
        assertEquals(
            null,
            mapper.mapPropertyMarketValue(PropertyMarketValueResponse(null, null, null, "10/05/2023")).lastUpdatedDate
        )
        // A null response maps to an empty list rather than throwing.
        assertEquals(emptyList<Any>(), mapper.mapPropertyValuations(null))
    }
}
