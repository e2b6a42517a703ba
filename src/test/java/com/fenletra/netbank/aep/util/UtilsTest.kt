/*
 * Tests Utils.filterMapValues and filterAndMaskEdgeData, which filters a map and then masks what
 * is left.
 */
package com.fenletra.netbank.aep.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UtilsTest {

    @Test
    fun filterMapValues_dropsOnlyNullAndExactEmptyString() {
        // The blank " " and the zero are kept; only null and the exact empty string are dropped.
        val filtered = Utils.filterMapValues(mapOf("a" to null, "b" to "", "c" to " ", "d" to 0))
        assertEquals(mapOf("c" to " ", "d" to 0), filtered)
    }

    @Test
    fun filterAndMaskEdgeData_isNullWhenNothingRemains() {
        // When filtering leaves nothing, the result is null, not an empty map.
        assertNull(Utils.filterAndMaskEdgeData(mapOf("a" to null, "b" to "")))
    }

    @Test
    fun filterAndMaskEdgeData_masksTheRemainingEntries() {
        val result = Utils.filterAndMaskEdgeData(mapOf("a" to null, "page.name" to "home"))
        // Only the surviving keys are checked here; masking itself is covered by
        // MaskingEdgeDataTest.
        assertEquals(setOf("page.name"), result!!.keys)
    }
}
