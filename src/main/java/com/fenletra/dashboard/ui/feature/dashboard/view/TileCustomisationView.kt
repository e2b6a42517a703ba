/*
 * View contract for tile customisation. An implementer exposes an adapter, switches between modes,
 * shows eligibility loading, requests location permission, and toasts on container add or remove.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.adapter.TileCustomisationAdapter
import com.fenletra.netbank.base.BaseMvpView

interface TileCustomisationView : BaseMvpView {
    /**
     * Nullable and writable, so callers must cope with no adapter being set yet.
     */
    var adapter: TileCustomisationAdapter?

    fun showSimpleBalanceCustomisationView()
    fun showShortcutsView()
    fun showAddMode()
    fun showEligibilityLoading()
    fun hideEligibilityLoading()
    fun requestLocationPermission()
    fun showAddedToast(dashboardContainerType: DashboardContainerType)
    fun showRemovedToast(dashboardContainerType: DashboardContainerType)
}
