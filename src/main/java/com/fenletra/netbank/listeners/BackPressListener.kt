package com.fenletra.netbank.listeners

/**
 * Returning false leaves the back press to the next handler.
 */
interface BackPressListener {
    /**
     * Return true if the back press should be consumed
     */
    fun onBackPress(): Boolean
}
