/*
 * Feeds UserLoginSessionLifetime a logout subject and records the invalidation events it emits.
 * collect starts collection in an Unconfined scope, so events are appended on the thread that
 * pushes into the subject. They can therefore be asserted right after the push.
 */
package com.fenletra.storage.cache

import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserLoginSessionLifetimeTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Returns the live list, and collection keeps running in scope after the return.
     */
    private fun collect(lifetime: UserLoginSessionLifetime): MutableList<InvalidationEvent> {
        val events = mutableListOf<InvalidationEvent>()
        lifetime.invalidationEvents.onEach { events += it }.launchIn(scope)
        return events
    }

    @Test
    fun aFalseLogoutValueKeepsTheCache() = runBlocking {
        val logout = PublishSubject.create<Boolean>()
        val events = collect(UserLoginSessionLifetime(logout, scope, Dispatchers.Unconfined))

        logout.onNext(false)

        // A false logout value produces no event.
        assertEquals(emptyList<InvalidationEvent>(), events)
    }

    @Test
    fun aFailedLogoutStreamCountsAsALogout() = runBlocking {
        val logout = PublishSubject.create<Boolean>()
        val events = collect(UserLoginSessionLifetime(logout, scope, Dispatchers.Unconfined))

        logout.onError(IllegalStateException("session state unknown"))

        // An error on the logout stream is turned into a single LogoutEvent.
        assertEquals(listOf<InvalidationEvent>(LogoutEvent), events)
    }
}
