/*
 * Tests MaskingEdgeData.maskEdgeData, which masks email addresses and runs of six digits in string
 * values. It also records, in the object's shared maskingCounterMap, how many fields it masked and
 * which ones. Because that map is global state, reset clears it before and after every test.
 */
package com.fenletra.netbank.aep.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MaskingEdgeDataTest {

    @Before
    @After
    fun reset() = MaskingEdgeData.resetData()

    @Test
    fun emailsAreReplacedAndTheFieldIsCountedOnce() {
        val masked = MaskingEdgeData.maskEdgeData(
            mapOf("feedback" to "write to jo.bloggs@mail.com or jo@x.io", "count" to 3)
        )

        // Every address, whatever its length, becomes the same fixed mask; the two addresses in
        // one field count as one masked field, and the number 3 passes through untouched.
        assertEquals("write to xxxxx@xxx.xxx or xxxxx@xxx.xxx", masked["feedback"])
        assertEquals(3, masked["count"])
        assertEquals(1, MaskingEdgeData.maskingCounterMap[MaskingEdgeData.GLOBAL_MASKING_COUNTER])
        assertEquals("feedback", MaskingEdgeData.maskingCounterMap[MaskingEdgeData.GLOBAL_MASKING_NAME])
    }

    @Test
    fun sixDigitsAcrossSeparatorsAreMaskedKeepingThePunctuation() {
        val masked = MaskingEdgeData.maskEdgeData(mapOf("searchTerm" to "pay 12 34-56", "other" to "ref 12345"))

        // Digits split by a space and a hyphen still count as six, and each becomes X with the
        // separators kept; "12345" has only five digits, so it stays.
        assertEquals("pay XX XX-XX", masked["searchTerm"])
        assertEquals("ref 12345", masked["other"])
        assertEquals("searchTerm", MaskingEdgeData.maskingCounterMap[MaskingEdgeData.GLOBAL_MASKING_NAME])
    }

    @Test
    fun excludedKeysPassThroughAndNothingMaskedIsReported() {
        // ECID and BSB are excluded keys, so their values pass through even though they match the
        // patterns.
        val masked = MaskingEdgeData.maskEdgeData(mapOf("ECID" to "123456789", "BSB" to "a@b.com"))

        assertEquals("123456789", masked["ECID"])
        assertEquals("a@b.com", masked["BSB"])
        assertEquals(0, MaskingEdgeData.maskingCounterMap[MaskingEdgeData.GLOBAL_MASKING_COUNTER])
        // With nothing masked, the name entry holds a "0 fields masked" summary instead of a key.
        assertEquals("0 fields masked", MaskingEdgeData.maskingCounterMap[MaskingEdgeData.GLOBAL_MASKING_NAME])
    }
}
