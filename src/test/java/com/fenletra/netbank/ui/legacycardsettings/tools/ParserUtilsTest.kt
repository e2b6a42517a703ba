/*
 * Checks the lookup helpers that try several JSON keys in order. The first key present decides the
 * result, even when its value is empty or of the wrong type. When no key is present, or the object
 * is null, the result is "", -1 or null.
 */
package com.fenletra.netbank.ui.legacycardsettings.tools

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParserUtilsTest {

    private val json = JSONObject(
        """{"amount": "50.00", "Pin": "", "Count": "many", "count": 3, "Items": [1, 2], "items": "x", "limit": 7}"""
    )

    @Test
    fun theFirstListedKeyPresentWinsEvenWhenItsValueIsEmpty() {
        // Keys are case-sensitive: "Amount" is absent, so "amount" is read.
        assertEquals("50.00", ParserUtils.optString(json, "Amount", "amount"))
        assertEquals("", ParserUtils.optString(json, "Pin", "pin"))
        assertEquals(7, ParserUtils.optInt(json, "Limit", "limit"))
        // a present key whose value is no number reads 0; the later key is not consulted
        assertEquals(0, ParserUtils.optInt(json, "Count", "count"))
        assertEquals(2, ParserUtils.optArray(json, "Items", "items")!!.length())
        // "items" is present but holds a string, so the array under "Items" is never reached.
        assertNull(ParserUtils.optArray(json, "items", "Items"))
    }

    @Test
    fun noKeyPresentOrNoObjectGivesTheDefaults() {
        assertEquals("", ParserUtils.optString(json, "Expires", "expires"))
        assertEquals(-1, ParserUtils.optInt(json, "Missing"))
        assertNull(ParserUtils.optArray(json))
        assertEquals("", ParserUtils.optString(null, "amount"))
        assertEquals(-1, ParserUtils.optInt(null, "limit"))
    }
}
