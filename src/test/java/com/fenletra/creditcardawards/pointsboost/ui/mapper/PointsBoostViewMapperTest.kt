/*
 * Exercises mapDeepLinkArgsToPointsBoostModel through map, whose defaults form a complete, valid
 * set of arguments, so each test changes only the argument it is about.
 */
package com.fenletra.creditcardawards.pointsboost.ui.mapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Deep-link arguments become a points boost model only when every one is present and numbers parse. */
class PointsBoostViewMapperTest {

    private val mapper = PointsBoostViewMapper()

    /**
     * The other four arguments are fixed; only points, cap, description and amount can be changed
     * or set to null.
     */
    private fun map(points: String? = "12000", pointsCap: String? = "50000", desc: String? = "Cafe", amount: String? = "45.5") =
        mapper.mapDeepLinkArgsToPointsBoostModel("Sam", points, "2x", pointsCap, "Awards card", "4321", desc, amount)

    @Test
    fun `complete arguments give points, cap and amount with their display text`() {
        val model = map()!!
        assertEquals(12000, model.boostedPoints)
        // Whole numbers are shown with a thousands separator: 12000 becomes 12,000.
        assertEquals("12,000", model.boostedPointsFormatted)
        assertEquals(50000, model.pointsCap)
        assertEquals("50,000", model.pointsCapFormatted)
        assertEquals("Cafe", model.transaction.description)
        assertEquals(45.5, model.transaction.amount, 0.0)
        // The amount 45.5 is shown with a dollar sign and two decimals, as $45.50.
        assertEquals("$45.50", model.transaction.amountFormatted)
    }

    @Test
    fun `points that are not a whole number give no model`() {
        // Points must parse as a whole number, so 1.5 gives null; the amount may have decimals but
        // must still be numeric, so abc gives null.
        assertNull(map(points = "1.5"))
        assertNull(map(amount = "abc"))
    }

    @Test
    fun `a missing argument gives no model`() {
        assertNull(map(desc = null))
        assertNull(map(pointsCap = null))
    }
}
