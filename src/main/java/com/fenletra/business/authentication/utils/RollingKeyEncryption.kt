/*
 * Holds confirmed and unconfirmed rolling-key strings, each nullable and removable separately.
 */
package com.fenletra.business.authentication.utils

interface RollingKeyEncryption {

    var confirmed: String?

    var unconfirmed: String?

    fun removeConfirmed()

    fun removeUnconfirmed()

    companion object {
        const val ENCRYPTED_ROLLING_KEY = "ENCRYPTED_ROLLING_KEY"
    }
}
