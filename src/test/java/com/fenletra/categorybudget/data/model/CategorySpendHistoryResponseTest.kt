/*
 * Checks that a spend history with its cycles survives a Java serialization round trip and comes
 * back equal. For this to work, the response, CycleData and CurrencyAmount must all be
 * serializable, and equality must compare their contents.
 */
package com.fenletra.categorybudget.data.model

import com.fenletra.business.dto.CurrencyAmount
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class CategorySpendHistoryResponseTest {

    @Test
    fun aHistoryWithItsCyclesSurvivesJavaSerialization() {
        val history = CategorySpendHistoryResponse(
            category = "Groceries",
            frequency = null,
            amountLimit = CurrencyAmount(500.0),
            cycles = listOf(CycleData("2026-11-01", "2026-11-30", CurrencyAmount(120.0), CurrencyAmount(380.0), 0))
        )

        // Writes the history with ObjectOutputStream and closes it via use before the bytes are
        // taken, so the written data is complete.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(history) } }.toByteArray()

        // Reads the object back from those bytes and compares it with the original by equals.
        assertEquals(history, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
