/*
 * Checks that ContainerTypeAdapter picks the Container subtype from the JSON name field and
 * accepts VerticalStack and HorizontalStack. Any kind other than Container, or an unknown name,
 * makes Gson throw JsonParseException.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Container
import com.fenletra.authorize3dsecure.payments.data.model.VerticalStack
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContainerTypeAdapterTest {

    private val gson = GsonBuilder().registerTypeAdapter(Container::class.java, ContainerTypeAdapter()).create()

    private fun parse(kind: String, name: String) =
        gson.fromJson("""{"kind":"$kind","name":"$name","details":{}}""", Container::class.java)

    @Test
    fun stacksAreReadByTheirName() {
        val vertical = parse("Container", "VerticalStack")
        val horizontal = parse("Container", "HorizontalStack")

        assertTrue(vertical is VerticalStack)
        // The horizontal stack is checked by its simple class name, which must match the JSON
        // name.
        assertEquals("HorizontalStack", horizontal.javaClass.simpleName)
    }

    @Test
    fun anotherKindOrAnUnknownNameFailsTheParse() {
        // Each pair breaks one rule: first the wrong kind with a valid name, then the right kind
        // with an unknown name.
        listOf("Template" to "VerticalStack", "Container" to "Grid").forEach { (kind, name) ->
            val failure = runCatching { parse(kind, name) }.exceptionOrNull()
            assertTrue("$kind/$name", failure is JsonParseException)
        }
    }
}
