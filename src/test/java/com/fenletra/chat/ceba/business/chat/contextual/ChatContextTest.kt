/*
 * Round-trips a transaction details chat context through Java object serialization. The test
 * expects the restored context to give a chat initialise request equal to the original's.
 */
package com.fenletra.chat.ceba.business.chat.contextual

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatContextTest {

    @Test
    fun aTransactionContextSurvivesJavaSerializationWithItsRequest() {
        val context = ChatContext.TransactionDetailsContext(
            TransactionDetails("123", "DDA", "01", "Debit", "t-1", "p-1", "2026-11-01", "Coffee", 4.5, "AUD", null)
        )

        // Writes the context into an in-memory byte array, closing the object stream before the
        // bytes are read.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(context) } }.toByteArray()
        val restored = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as ChatContext

        // Only the derived request is compared, so a serialized field that the request does not
        // use may differ without failing the test.
        assertEquals(context.chatInitialiseRequest, restored.chatInitialiseRequest)
    }
}
