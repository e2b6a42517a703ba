/*
 * Declares the lifecycle hooks that drive a session timer, plus the preference key under which a
 * pending deadline is stored.
 */
package com.fenletra.netbank.base

interface SessionTimeoutController {
    fun onAppPaused()

    fun onAppResumed()

    fun onUserInteraction()

    companion object {
        const val PREF_KEY = "BaseMvpActivity_TimeoutKey"
    }
}
