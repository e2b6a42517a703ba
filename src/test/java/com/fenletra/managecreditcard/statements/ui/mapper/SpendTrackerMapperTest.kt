/*
 * Pins the spend tracker helpers. calculateFractionAmount returns an amount as a percentage of the
 * total, but never less than Float.MIN_VALUE. calculateTotalAmount sums its three parts unless any
 * part is negative, in which case it returns negative infinity.
 */
package com.fenletra.managecreditcard.statements.ui.mapper

import org.junit.Assert.assertEquals
import org.junit.Test

class SpendTrackerMapperTest {

    @Test
    fun `a positive amount is its percentage of the total`() {
        // 200 of 1000 gives 20.0, so the result is a percentage, not a 0.2 fraction.
        assertEquals(20.0f, calculateFractionAmount(200.0, 1000.0), 0.0001f)
    }

    @Test
    fun `a zero or negative amount still gets the smallest positive share`() {
        assertEquals(Float.MIN_VALUE, calculateFractionAmount(0.0, 1000.0))
        assertEquals(Float.MIN_VALUE, calculateFractionAmount(-5.0, 1000.0))
    }

    @Test
    fun `the total adds spend, owing and available, and any negative part flags it`() {
        assertEquals(1000.0, calculateTotalAmount(200.0, 300.0, 500.0), 0.0)
        assertEquals(Double.NEGATIVE_INFINITY, calculateTotalAmount(200.0, -1.0, 500.0), 0.0)
        assertEquals(Double.NEGATIVE_INFINITY, calculateTotalAmount(200.0, 300.0, -0.01), 0.0)
    }
}
