/*
 * Thin wrapper that sends debug, error and warning logs to Timber under one fixed tag, so all
 * login logs can be filtered together.
 */
package com.fenletra.netbank.business.login

import javax.inject.Inject
import timber.log.Timber

private const val LOG_TAG = "NewLogin"

class LoginLogger @Inject constructor() {
    fun d(message: String, t: Throwable? = null) {
        Timber.tag(LOG_TAG).d(t, message)
    }

    fun e(t: Throwable? = null, message: String) {
        Timber.tag(LOG_TAG).e(t, message)
    }

    fun w(message: String) {
        Timber.tag(LOG_TAG).w(message)
    }
}
