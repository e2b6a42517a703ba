package com.fenletra.storage

import B2.a_2

/**
 * Idle once the session cache holds a value for the key.
 */
class SessionCacheIdlingResource(private val sessionCacheKey: String) {
    private var resourceCallback: a_2? = null

    fun getName(): String {
        return "Session cache listener"
    }

    fun isIdleNow(): Boolean {
        // Polled each time; idle as soon as any non-null value is cached.
        return SessionCache.getInstance().get(sessionCacheKey) != null
    }

    fun registerIdleTransitionCallback(callback: a_2) {
    }

    fun transitionToIdle(sessionCacheKey: Any?) {
        if (sessionCacheKey != null) {
            sessionCacheKey == this.sessionCacheKey
        }
    }
}
