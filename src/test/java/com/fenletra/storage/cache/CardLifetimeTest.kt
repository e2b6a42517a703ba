/*
 * Checks that CardLifetime filters the events of a wrapped lifetime and delivers events notified
 * to it directly. lifetimeOf wraps any flow as a CacheLifetime. Both tests bound their waits with
 * withTimeout, so a missing event fails the test instead of hanging it.
 */
package com.fenletra.storage.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CardLifetimeTest {

    /**
     * Minimal CacheLifetime that exposes the given flow as its invalidation events.
     */
    private fun lifetimeOf(events: Flow<InvalidationEvent>) = object : CacheLifetime {
        override val invalidationEvents = events
    }

    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun visibilityAndTransactionEventsOfTheWrappedLifetimeAreLeftOut() = runBlocking {
        val wrapped = lifetimeOf(
            flowOf(
                AccountsBalanceChangeEvent.AccountVisibilityChanged,
                AccountsBalanceChangeEvent.TransactionOccurred,
                AccountsBalanceChangeEvent.CardCancelled,
                LogoutEvent,
            )
        )

        // take(2) ends collection after two events; four are emitted, so the expected list only
        // comes out if two of them are skipped.
        val events = withTimeout(2_000) {
            CardLifetime(wrapped, scope, Dispatchers.Unconfined).invalidationEvents.take(2).toList()
        }

        // AccountVisibilityChanged and TransactionOccurred are dropped, while CardCancelled and
        // LogoutEvent pass in order.
        assertEquals(listOf(AccountsBalanceChangeEvent.CardCancelled, LogoutEvent), events)
    }

    @Test
    fun aNotifiedEventReachesCollectors() = runBlocking {
        val lifetime = CardLifetime(lifetimeOf(emptyFlow()), scope, Dispatchers.Unconfined)
        // Collects on a Default-dispatcher coroutine, so it can wait for an event while the loop
        // below keeps notifying.
        val received = CoroutineScope(Dispatchers.Default).async { lifetime.invalidationEvents.first() }

        withTimeout(2_000) {
            // Keeps notifying every 10 ms until the collector has an event, so the result does not
            // depend on when the collector subscribed.
            while (!received.isCompleted) {
                lifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardActivated)
                delay(10)
            }
        }

        assertSame(AccountsBalanceChangeEvent.CardActivated, received.await())
    }
}
