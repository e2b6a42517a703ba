package com.fenletra.helix.services.content

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class PageCopyTest {

    @Test
    fun aPageCopyWithPageActionsSurvivesJavaSerialization() {
        val pageCopy = Gson().fromJson("""{"pageActions":[{"actionText":"Call us"}]}""", PageCopy::class.java)

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(pageCopy) } }
        val copy = ObjectInputStream(bytes.toByteArray().inputStream()).readObject() as PageCopy

        assertEquals("Call us", copy.pageActions.single().actionText)
    }
}
