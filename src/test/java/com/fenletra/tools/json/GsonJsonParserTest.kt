/*
 * Checks that GsonJsonParser decodes from both a String and a Reader, and that each failure
 * surfaces as JsonParsingException with the underlying cause attached.
 */
package com.fenletra.tools.json

import com.google.gson.Gson
import java.io.Reader
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class GsonJsonParserTest {

    private data class Item(val name: String? = null, val count: Int = 0)

    private val parser = GsonJsonParser(Gson())

    @Test
    fun validJsonIsParsedFromStringAndReader() {
        assertEquals(Item("a", 2), parser.fromJson("""{"name":"a","count":2}""", Item::class.java))
        assertEquals(Item("b", 1), parser.fromJson(StringReader("""{"name":"b","count":1}"""), Item::class.java))
    }

    @Test
    fun syntaxErrorFromStringIsWrappedInJsonParsingException() {
        try {
            // A string where an Int is expected makes Gson throw JsonSyntaxException, which must
            // be the cause of the wrapping exception.
            parser.fromJson("""{"count":"not a number"}""", Item::class.java)
            fail("expected JsonParsingException")
        } catch (e: JsonParsingException) {
            assertTrue(e.cause is com.google.gson.JsonSyntaxException)
        }
    }

    @Test
    fun brokenReaderIsWrappedInJsonParsingException() {
        val failing = object : Reader() {
            // Every read throws, so the failure comes from input rather than from the JSON text.
            override fun read(cbuf: CharArray, off: Int, len: Int): Int = throw java.io.IOException("broken")
            override fun close() = Unit
        }
        try {
            parser.fromJson(failing, Item::class.java)
            fail("expected JsonParsingException")
        } catch (e: JsonParsingException) {
            // The IOException is expected two causes deep, so one more exception wraps it between
            // the reader and JsonParsingException.
            assertTrue(e.cause?.cause is java.io.IOException)
        }
    }
}
