/*
 * Builds OffersTabOutBoundDelegate through its generated factory with a counting Provider, then
 * checks when and how often the provider is asked. Each fake outbound answers only
 * offerHistoryNavIntent: it records the first argument and returns an intent whose action names
 * that outbound. The provider walks a two-item list, so the request count and the intent actions
 * show which outbound served each call.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.tab

import android.content.Intent
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The factory hands the delegate the outbound provider itself: the outbound is asked for on each
 * use, and the history intent comes from whichever outbound the provider gives at that time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OffersTabOutBoundDelegate_FactoryTest {

    /**
     * The first argument of each offerHistoryNavIntent call, in order.
     */
    private val eligibleFlags = mutableListOf<Any?>()

    /**
     * Any method other than offerHistoryNavIntent throws, so an unexpected call fails the test.
     */
    private fun outbound(action: String): ShoppingHubOutbound =
        Proxy.newProxyInstance(
            ShoppingHubOutbound::class.java.classLoader,
            arrayOf(ShoppingHubOutbound::class.java),
        ) { _, method, args ->
            if (method.name != "offerHistoryNavIntent") throw UnsupportedOperationException(method.name)
            eligibleFlags += args?.get(0)
            Intent(action)
        } as ShoppingHubOutbound

    @Test
    fun `each history intent asks the provider for the outbound again`() {
        val outbounds = listOf(outbound("first"), outbound("second"))
        var requests = 0
        // Each get() returns the next outbound, and a third request would throw
        // IndexOutOfBoundsException.
        val provider = Provider { outbounds[requests++] }

        val delegate = OffersTabOutBoundDelegate_Factory.create(provider).get()
        // Building the delegate must not ask the provider for anything.
        assertEquals(0, requests)

        val first = delegate.createOffersHistoryIntent(isUserEligible = true)
        val second = delegate.createOffersHistoryIntent(isUserEligible = false)

        // One provider request for each intent created.
        assertEquals(2, requests)
        assertEquals("first", first.action)
        assertEquals("second", second.action)
        // Each call passes its eligibility flag straight through as the first argument.
        assertEquals(listOf<Any?>(true, false), eligibleFlags)
    }
}
