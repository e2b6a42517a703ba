/*
 * Tests String.toNameFormat: each word's first letter is upper-cased and the rest lower-cased,
 * with apostrophe, hyphen, underscore and space all starting words; empty input stays empty and
 * runs of spaces are kept.
 */
package com.fenletra.nameformat

import org.junit.Assert.assertEquals
import org.junit.Test

class NameFormatterTest {

    @Test
    fun capitalisesFirstLetterOfEachWordAndLowersTheRest() {
        assertEquals("John Mcdonald", "jOHN McDONALD".toNameFormat())
        assertEquals("", "".toNameFormat())
    }

    @Test
    fun apostropheHyphenAndUnderscoreStartNewWords() {
        assertEquals("O'Neil-Smith", "o'neil-smith".toNameFormat())
        assertEquals("Ann_Lee  Ray", "ANN_LEE  RAY".toNameFormat())
    }
}
