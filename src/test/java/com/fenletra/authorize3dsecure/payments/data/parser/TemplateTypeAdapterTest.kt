/*
 * Checks that TemplateTypeAdapter picks the Template subtype from the JSON name field, and that
 * the wrong kind or an unknown name makes Gson throw JsonParseException. Every parse gets the same
 * details, with a title and a result status.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.ResultTemplate
import com.fenletra.authorize3dsecure.payments.data.model.Template
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TemplateTypeAdapterTest {

    private val gson = GsonBuilder().registerTypeAdapter(Template::class.java, TemplateTypeAdapter()).create()

    private fun parse(kind: String, name: String) =
        gson.fromJson("""{"kind":"$kind","name":"$name","details":{"title":"Done","resultStatus":"success"}}""", Template::class.java)

    @Test
    fun templatesAreReadByTheirName() {
        val result = parse("Template", "ResultTemplate")
        val customBody = parse("Template", "CustomBodyResultTemplate")
        val open = parse("Template", "OpenTemplate")

        assertTrue(result is ResultTemplate)
        assertEquals("Done", (result as ResultTemplate).details.title)
        // CustomBodyResultTemplate is read as a ResultTemplate too, so both names lead to one
        // result type.
        assertTrue(customBody is ResultTemplate)
        assertEquals("OpenTemplate", open.javaClass.simpleName)
    }

    @Test
    fun anotherKindOrAnUnknownNameFailsTheParse() {
        // Component with a valid name tests the kind check; ClosedTemplate tests the name check.
        listOf("Component" to "ResultTemplate", "Template" to "ClosedTemplate").forEach { (kind, name) ->
            val failure = runCatching { parse(kind, name) }.exceptionOrNull()
            assertTrue("$kind/$name", failure is JsonParseException)
        }
    }
}
