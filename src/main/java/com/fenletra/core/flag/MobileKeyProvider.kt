package com.fenletra.core.flag

/**
 * Interface for providing the LaunchDarkly Mobile Key.
 */
interface MobileKeyProvider {

    /**
     * Returns the mobile key used to set up the LaunchDarkly client.
     */
    fun get(): String
}
