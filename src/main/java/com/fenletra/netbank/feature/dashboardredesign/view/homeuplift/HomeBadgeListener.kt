/*
 * Declares a single callback that passes badge visibility to implementers.
 */
package com.fenletra.netbank.feature.dashboardredesign.view.homeuplift

interface HomeBadgeListener {
    fun showBadge(isVisible: Boolean)
}
