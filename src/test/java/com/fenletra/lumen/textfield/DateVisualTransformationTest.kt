package com.fenletra.lumen.textfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * TextFieldDate keeps only the typed digits and shows them through [DateVisualTransformation];
 * its content description is the shown text without the separator spaces.
 */
class DateVisualTransformationTest {

    private val transformation = DateVisualTransformation(Color.Gray)

    private fun shown(digits: String) = transformation.filter(AnnotatedString(digits)).text.text

    @Test
    fun `digits show as day, month and year with separators`() {
        assertEquals("10 / 05 / 2024", shown("10052024"))
        assertEquals("10/05/2024", shown("10052024").filter { !it.isWhitespace() })
    }

    @Test
    fun `separators appear only after their part is typed`() {
        assertEquals("1", shown("1"))
        assertEquals("10 / ", shown("10"))
        assertEquals("10 / 0", shown("100"))
        assertEquals("10 / 05 / ", shown("1005"))
        assertEquals("10 / 05 / 2", shown("10052"))
    }

    @Test
    fun `cursor offsets skip the separators both ways`() {
        val mapping = transformation.filter(AnnotatedString("10052024")).offsetMapping
        assertEquals(listOf(0, 1, 5, 6, 10, 11, 12, 13, 14), (0..8).map { mapping.originalToTransformed(it) })
        // Every original offset maps back to itself.
        (0..8).forEach { assertEquals(it, mapping.transformedToOriginal(mapping.originalToTransformed(it))) }
        // An offset inside a separator maps to the boundary it follows.
        assertEquals(2, mapping.transformedToOriginal(3))
        assertEquals(4, mapping.transformedToOriginal(8))
    }
}
