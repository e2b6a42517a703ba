/*
 * Sends error and warning messages to Timber, always under one shared tag.
 */
package com.fenletra.deck.compose.log

import timber.log.Timber

internal object DeckLog {

    fun error(msg: String, throwable: Throwable? = null) {
        Timber.tag(TAG).e(throwable, msg)
    }

    fun warning(msg: String) {
        Timber.tag(TAG).w(msg)
    }
}
