/*
 * Checks how the hub use case turns profile-deletion replies into a ClickToPayResult, including
 * its single retry. Every collaborator is a reflection proxy, and only the ClickToPayRepository
 * fake answers, and only to deleteClickToPayProfile. It plays back the scripted replies in order
 * and counts calls in deleteCalls, so each test can assert how many attempts were made. All three
 * dispatchers are Unconfined, so the use case's work runs inline inside runBlocking. A call to any
 * other collaborator throws and fails the test.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository
import com.fenletra.cards.carousel.dataapi.CardsRepository
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.model.ClickToPayOptOutResponse
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ClickToPayHubUseCaseImplTest {

    /**
     * Counts delete calls and also indexes the next scripted reply; JUnit builds a fresh test
     * instance per test method, so it starts at zero in each test.
     */
    private var deleteCalls = 0

    /**
     * Wraps interface T in a JDK dynamic proxy and forwards each call to answer with the method
     * name and arguments; Proxy passes null for no-arg methods, hence the empty array. A suspend
     * method reached this way gets its continuation as the last argument, and a plain return value
     * completes it without suspending. The default answer throws with the method name, so any
     * unplanned call fails the test.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /** Each delete call takes the next reply; a Throwable reply is thrown. */
    private fun useCase(vararg deleteReplies: Any?) = ClickToPayHubUseCaseImpl(
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        fake<ClickToPayContentRepository>(),
        fake<CardsRepository>(),
        fake<ClickToPayRepository> { name, _ ->
            check(name == "deleteClickToPayProfile")
            // A call beyond the supplied replies indexes past the array and throws, so an
            // unexpected extra retry fails the test instead of passing silently.
            val reply = deleteReplies[deleteCalls++]
            // Unchecked exceptions thrown from a proxy handler reach the caller unwrapped, so this
            // simulates a failing request exactly as the use case would see it.
            if (reply is Throwable) throw reply
            reply
        },
        fake<ClickToPayContentMapper>(),
        fake<ClickToPayMapper>(),
        fake<ClickToPayContentProvider>(),
        fake<ClickToPayValidator>(),
        fake<CardVisualMapRepository>()
    )

    @Test
    fun completedOptOutIsASuccessWithoutARetry() = runBlocking {
        // Lower-case "completed" still maps to Success, which shows the status comparison ignores
        // case.
        assertEquals(ClickToPayResult.Success, useCase(ClickToPayOptOutResponse("completed")).deleteClickToPayProfile())
        // One call means a completed reply is accepted without a retry.
        assertEquals(1, deleteCalls)
    }

    @Test
    fun unfinishedOptOutIsRetriedOnceAndAPendingRetryIsPending() = runBlocking {
        val result = useCase(ClickToPayOptOutResponse("Failed"), ClickToPayOptOutResponse("PENDING"))
            .deleteClickToPayProfile()

        // The first reply "Failed" triggers a retry, and the retry's "PENDING" maps to Pending.
        assertEquals(ClickToPayResult.Pending, result)
        // Exactly two calls: one attempt plus one retry, with no third try.
        assertEquals(2, deleteCalls)
    }

    @Test
    fun missingReplyIsRetriedAndAnyOtherRetryOutcomeIsAnError() = runBlocking {
        // A null reply counts as unfinished and is retried; even "Completed" on the retry gives
        // Error, so only a pending retry escapes Error here.
        assertEquals(ClickToPayResult.Error, useCase(null, ClickToPayOptOutResponse("Completed")).deleteClickToPayProfile())
        assertEquals(2, deleteCalls)

        // Reset because this second use case reads the same counter; left at 2, its first call
        // would index past both replies.
        deleteCalls = 0
        // Both attempts return null, so the retry also finds no reply and the result is Error.
        assertEquals(ClickToPayResult.Error, useCase(null, null).deleteClickToPayProfile())
    }

    @Test
    fun failingOptOutCallIsAnErrorRatherThanThrown() = runBlocking {
        // The retry throws, and the use case reports Error instead of letting the exception escape
        // deleteClickToPayProfile.
        assertEquals(
            ClickToPayResult.Error,
            useCase(ClickToPayOptOutResponse("Failed"), IllegalStateException("offline")).deleteClickToPayProfile()
        )
    }
}
