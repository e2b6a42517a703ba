/*
 * Checks how the card-management use case adds a card: it sends a ManageCardRequest built from the
 * card number and maps the reply status to a ClickToPayResult. Only the ClickToPayRepository fake
 * answers, and only to addCard. It records each request argument and returns whatever addCardReply
 * gives or throws. Every other collaborator throws if called, and all dispatchers are Unconfined,
 * so the call runs inline inside runBlocking.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository
import com.fenletra.cards.carousel.dataapi.CardsRepository
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.model.ManageCardRequest
import com.fenletra.cards.clicktopay.data.model.ManageCardsResponse
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ManageCardsUseCaseImplTest {

    /**
     * Holds the first argument of each addCard call, so a test can check the exact request sent.
     */
    private val requests = mutableListOf<Any?>()

    /**
     * Wraps interface T in a JDK dynamic proxy and forwards each call to answer with the method
     * name and arguments; the default answer throws, so an unplanned collaborator call fails the
     * test.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private fun useCase(addCardReply: () -> ManageCardsResponse?) = ManageCardsUseCaseImpl(
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        fake<CardsRepository>(),
        fake<ClickToPayRepository> { name, args ->
            check(name == "addCard")
            // Recorded before the reply runs, so the request is captured even when addCardReply
            // throws.
            requests += args[0]
            // Returns null, a response or an exception, covering the three outcomes these tests
            // check.
            addCardReply()
        },
        fake<ClickToPayMapper>(),
        fake<CardVisualMapRepository>(),
        fake<ClickToPayContentRepository>(),
        fake<ClickToPayValidator>(),
        fake<ClickToPayContentMapper>(),
        fake<ClickToPayContentProvider>()
    )

    @Test
    fun addCardSendsTheCardNumberAndMapsAPendingReply() = runBlocking {
        // Reply status "Pending" maps to ClickToPayResult.Pending.
        assertEquals(ClickToPayResult.Pending, useCase { ManageCardsResponse("Pending") }.addCard("4111"))
        // The card number "4111" is wrapped unchanged in a single ManageCardRequest, compared by
        // equality.
        assertEquals(listOf(ManageCardRequest("4111")), requests)
    }

    @Test
    fun addCardWithoutAReplyIsAnError() = runBlocking {
        // A missing reply gives Error.
        assertEquals(ClickToPayResult.Error, useCase { null }.addCard("4111"))
    }

    @Test
    fun addCardRequestFailureIsAnErrorRatherThanThrown() = runBlocking {
        // A request that throws is caught and reported as Error instead of escaping addCard.
        assertEquals(ClickToPayResult.Error, useCase { throw IllegalStateException("offline") }.addCard("4111"))
    }
}
