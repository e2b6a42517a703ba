/*
 * Tests top-level investment helpers: price text by asset kind, last-updated times shown in Sydney
 * time, a Sydney calendar day minus some days, and mapping trend strings to an enum, a drawable, a
 * prefixed currency string and a content description.
 */
package com.fenletra.netbank.ui.investments.util

import com.fenletra.netbank.ui.investments.model.AssetValueTrend
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InvestmentsUtilTest {

    // 05:30 UTC on 15 Jan 2024 is 4:30pm in Sydney (daylight saving, +11:00).
    private val afternoonInSydney = ZonedDateTime.of(2024, 1, 15, 5, 30, 0, 0, ZoneOffset.UTC)

    @Test
    fun secondaryPricesShowThreeDecimalsAndAllOthersTwo() {
        // The "secondary" kind gets three decimals; "primary" and null both get two.
        assertEquals("$12.346", formatPrice("secondary", 12.3456))
        assertEquals("$12.35", formatPrice("primary", 12.3456))
        assertEquals("$1,234.50", formatPrice(null, 1234.5))
    }

    @Test
    fun lastUpdatedTimesAreShownInSydneyTimeWithLowercaseMarkers() {
        val millis = afternoonInSydney.toInstant().toEpochMilli()

        // The hour is zero-padded on a 12-hour clock with a lowercase am/pm marker;
        // formatLastUpdatedDate appends the "(Syd/Melb time)" suffix to the same text.
        assertEquals("04:30pm 15 Jan 2024", formatDateWithoutTimezone(millis))
        assertEquals("04:30pm 15 Jan 2024 (Syd/Melb time)", formatLastUpdatedDate(millis))
    }

    @Test
    fun daysAreSubtractedFromTheSydneyCalendarDay() {
        // 23:00 UTC on 14 Jan is already 15 Jan in Sydney.
        val lateUtc = ZonedDateTime.of(2024, 1, 14, 23, 0, 0, 0, ZoneOffset.UTC)

        // The conversion to Sydney happens before subtracting, so one day back from 14 Jan 23:00
        // UTC (15 Jan in Sydney) gives 14 Jan, and zero days gives 15 Jan.
        assertEquals("14 Jan 2024", formatTimestampMinusDay(lateUtc, 1))
        assertEquals("15 Jan 2024", formatTimestampMinusDay(lateUtc, 0))
    }

    @Test
    fun trendsFallBackToFlatAndAFlatAmountIsMarkedNone() {
        assertEquals(AssetValueTrend.DOWN, getAssetValueTrend("down"))
        // An unknown trend string falls back to FLAT.
        assertEquals(AssetValueTrend.FLAT, getAssetValueTrend("sideways"))
        // A flat trend is written as "none" before the comma, while other trends keep their own
        // name.
        assertEquals("none,$5.00", getAssetTrendCurrency("$5.00", "flat"))
        assertEquals("up,$5.00", getAssetTrendCurrency("$5.00", "up"))
        assertEquals(AssetValueTrend.UP.drawable, getAssetValueTrendDrawable("up"))
        // A null trend gives no drawable at all, unlike an unknown string, which maps to FLAT.
        assertNull(getAssetValueTrendDrawable(null))
        assertEquals("No change", getAssetValueTrendContentDescription("flat"))
    }
}
