/*
 * Checks the push message stream's observer tracking on a real AsyncMessageModelImpl whose service
 * and storage throw if touched. Subscribing makes the model report observers, and a received
 * message notifies the subscriber with true. After disposing and calling
 * notifyObservePushMessageStopped, the model reports no observers again.
 */
package com.fenletra.chat.asyncmessaging.business.model

import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService
import com.fenletra.storage.DataStorage
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AsyncMessageModelImplTest {

    /**
     * Any call on this fake fails the test, which shows the stream logic never reaches the service
     * or storage.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            throw AssertionError("not expected to be called")
        } as T

    private val model = AsyncMessageModelImpl(unused<AsyncMessageService>(), AsyncMessageHelper(), unused<DataStorage>())

    @Test
    fun `a push reaches an open conversation only while it observes the message stream`() {
        assertFalse(model.hasMessageStreamObservers())

        val received = mutableListOf<Boolean>()
        val subscription = model.pushMessageStream.subscribe { received.add(it) }
        assertTrue(model.hasMessageStreamObservers())
        model.notifyMessageReceived()
        assertEquals(listOf(true), received)

        subscription.dispose()
        // Both disposing and this notification happen before the check, so the test expects no
        // observers only after both steps.
        model.notifyObservePushMessageStopped()
        assertFalse(model.hasMessageStreamObservers())
    }
}
