/*
 * Declares the events the customise-home screen reports: opening and closing the screen, entering
 * edit mode, pressing done, selecting, adding, removing or reordering a tile, and the simple
 * balance tile click.
 */
package com.fenletra.dashboard.ui.feature.dashboard.analytics

import com.fenletra.dashboard.data.model.DashboardContainerType

// Tracking of the dashboard's customise-home (tile) screen; implemented by TileCustomisationAnalyticsImpl.
interface TileCustomisationAnalytics {
    /**
     * experimentVariant defaults to null here and in the reorder, remove and add calls. The close
     * and done calls have no default, so callers must pass it, even as null.
     */
    fun trackUserOnCustomiseHome(experimentVariant: String? = null)
    fun trackUserSelectedTile(dashboardContainerType: DashboardContainerType)
    fun trackUserClickedOnEditMode()
    fun trackUserReordersTiles(experimentVariant: String? = null)
    fun trackUserClosesCustomiseHome(experimentVariant: String?)
    fun trackUserClicksOnDone(experimentVariant: String?)
    fun trackUserRemovedTile(experimentVariant: String? = null, dashboardContainerType: DashboardContainerType)
    fun trackUserAddedTile(experimentVariant: String? = null, dashboardContainerType: DashboardContainerType)
    fun trackUserClicksSimpleBalanceTile()
}
