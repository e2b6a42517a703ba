/*
 * Checks the StringUtils text helpers on literal inputs: Unicode escape decoding, capitalisation
 * of words, dotted version comparison, truncation and joining.
 */
package com.fenletra.netbank.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringUtilsTest {

    @Test
    fun decodeUnicode_decodesEveryEscape_includingAdjacentOnes() {
        assertEquals("Don\u2019t miss out", StringUtils.decodeUnicode("Don\\u2019t miss out"))
        // Escapes that follow each other directly are each decoded. A surrogate pair written as
        // two escapes becomes one emoji.
        assertEquals("Save\u00A0\u2013 now", StringUtils.decodeUnicode("Save\\u00A0\\u2013 now"))
        assertEquals("Hi \uD83D\uDE00", StringUtils.decodeUnicode("Hi \\uD83D\\uDE00"))
        // An escape with characters that aren't hex digits is left in the text as written.
        assertEquals("bad \\uZZZZ", StringUtils.decodeUnicode("bad \\uZZZZ"))
    }

    @Test
    fun capitalizeFirstLetter_capitalisesEachWordAndAfterHyphens() {
        // Each word, and each part after a hyphen, gets a capital letter with the rest in
        // lowercase. The letter after an apostrophe stays lowercase.
        assertEquals("Anne-Marie O'brien", StringUtils.capitalizeFirstLetter("ANNE-MARIE o'brien"))
        assertEquals("J", StringUtils.capitalizeFirstLetter("j"))
        assertNull(StringUtils.capitalizeFirstLetter(null))
    }

    @Test
    fun appVersionCompare_comparesNumericPartsWithMissingPartsAsZero() {
        // Parts are compared as numbers, not as text, so 10 beats 9. A missing part counts as 0,
        // so 1.2 equals 1.2.0 but is below 1.2.1.
        assertEquals(1, StringUtils.appVersionCompare("1.10", "1.9"))
        assertEquals(0, StringUtils.appVersionCompare("1.2", "1.2.0"))
        assertEquals(-1, StringUtils.appVersionCompare("1.2", "1.2.1"))
    }

    @Test
    fun truncateKeepsTheFirstCharacters_andJoinSeparatesElements() {
        // The result keeps the first 20 characters. Text shorter than the limit comes back whole.
        assertEquals("Pixel 8 Pro with a l", StringUtils.truncate("Pixel 8 Pro with a long name", 20))
        assertEquals("Pixel", StringUtils.truncate("Pixel", 20))
        assertEquals("a--b--null", StringUtils.join("--", arrayOf("a", "b", null)))
        // Null elements are joined as the text "null". An empty array gives a single space, not an
        // empty string.
        assertEquals(" ", StringUtils.join("--", arrayOf<String>()))
    }
}
