/*
 * Checks NotificationDeliveryTypeDeserializer registered with Gson: reading ignores case, an
 * unknown string becomes UNKNOWN, and writing EMAIL gives the text Email.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationDeliveryTypeDeserializerTest {

    @Test
    fun readsWireStringsIgnoringCaseAndWritesTheServerSpelling() {
        val gson = GsonBuilder()
            .registerTypeAdapter(NotificationDeliveryType::class.java, NotificationDeliveryTypeDeserializer())
            .create()

        assertEquals(NotificationDeliveryType.PUSH, gson.fromJson("\"push\"", NotificationDeliveryType::class.java))
        assertEquals(NotificationDeliveryType.UNKNOWN, gson.fromJson("\"Fax\"", NotificationDeliveryType::class.java))
        assertEquals("\"Email\"", gson.toJson(NotificationDeliveryType.EMAIL))
    }
}
