package com.fenletra.netbank.base

/**
 * Interface for components that need to track whether or not the user has navigated to an external activity,
 * such as the dialer.
 */
interface NavigationStateTracker {
    /**
     * Called before launching an external activity such as the dialer, so the return can be
     * recognised.
     */
    fun activateExternalNavigation()
    fun deactivateExternalNavigation()
    fun isExternalNavigationActive(): Boolean
}
