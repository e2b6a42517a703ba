/*
 * Holds one in-memory flag that the activate and deactivate calls set and clear and the query
 * returns; the flag lives only as long as this instance.
 */
package com.fenletra.netbank.base

import javax.inject.Inject

class NavigationStateTrackerImpl
@Inject constructor() : NavigationStateTracker {

    private var isExternalNavigationActive: Boolean = false

    override fun activateExternalNavigation() {
        isExternalNavigationActive = true
    }

    override fun deactivateExternalNavigation() {
        isExternalNavigationActive = false
    }

    override fun isExternalNavigationActive() = isExternalNavigationActive
}
