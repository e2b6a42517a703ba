/*
 * Gives tests an idling check that reports idle once the session cache returns a non-null value
 * for the key given at construction.
 */
package com.fenletra.storage

import androidx.test.espresso.IdlingResource

class SessionCacheIdlingResource(private val sessionCacheKey: String) {
    private var resourceCallback: IdlingResource? = null

    fun getName(): String {
        return "Session cache listener"
    }

    fun isIdleNow(): Boolean {
        return SessionCache.getInstance().get<String, Any>(sessionCacheKey) != null
    }

    fun registerIdleTransitionCallback(callback: IdlingResource) {
    }

    fun transitionToIdle(sessionCacheKey: Any?) {
        if (sessionCacheKey != null) {
            sessionCacheKey == this.sessionCacheKey
        }
    }
}
