package com.fenletra.netbank.listener

/**
 * To be implemented by any class that needs to know when auth has expired
 */
interface AuthExpiryHandler {

    /**
     * Called once auth has expired; what to do next is up to the implementer.
     */
    fun onAuthExpired()
}
