package com.fenletra.dashboard.ui.feature.dashboard.analytics

import com.fenletra.dashboard.data.model.DashboardContainerType

// Tracking of the dashboard's customise-home (tile) screen; implemented by TileCustomisationAnalyticsImpl.
interface TileCustomisationAnalytics {
    fun trackUserOnCustomiseHome(experimentVariant: String?)
    fun trackUserSelectedTile(dashboardContainerType: DashboardContainerType)
    fun trackUserClickedOnEditMode()
    fun trackUserReordersTiles(experimentVariant: String?)
    fun trackUserClosesCustomiseHome(experimentVariant: String?)
    fun trackUserClicksOnDone(experimentVariant: String?)
    fun trackUserRemovedTile(experimentVariant: String?, dashboardContainerType: DashboardContainerType)
    fun trackUserAddedTile(experimentVariant: String?, dashboardContainerType: DashboardContainerType)
    fun trackUserClicksSimpleBalanceTile()
}
