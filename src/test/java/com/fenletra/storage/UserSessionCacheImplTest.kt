/*
 * Drives UserSessionCacheImpl with a logout subject. A false value keeps the cached token, while
 * true removes it. After removal, a read with a default returns that default.
 */
package com.fenletra.storage

import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class UserSessionCacheImplTest {

    @Test
    fun sessionDataIsWipedOnALogoutEventOnly() {
        val logout = PublishSubject.create<Boolean>()
        val cache = UserSessionCacheImpl(logout, InMemoryCacheDataStore())
        cache["token"] = "abc"

        logout.onNext(false)
        assertEquals("abc", cache["token", ""])

        logout.onNext(true)
        assertFalse(cache.containsKey("token"))
        assertEquals("", cache["token", ""])
    }
}
