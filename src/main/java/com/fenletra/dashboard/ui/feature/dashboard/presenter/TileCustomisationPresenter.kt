/*
 * Runs the home-tile customisation screen. onCreate loads the enabled containers into the shared
 * list, copies eligibility onto matching tiles and filters them. It then binds the adapter, with
 * this presenter as its listener, and marks the kept tiles as viewed. Adapter callbacks flip a
 * tile's visible flag or move it, then call save, which stores the list locally and on the server
 * in a coroutine. Adding the FIND_US_V2 tile is deferred: its tile and position are held while
 * location permission is requested, and the tile is added when
 * addTileAfterAcceptingLocationPermissions is called.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

import com.fenletra.application.AppInfo
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.adapter.TileCustomisationAdapter
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.view.TileCustomisationView
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class TileCustomisationPresenter @Inject constructor(
    private val dashboardContainersModel: DashboardContainersModel,
    private val analytics: TileCustomisationAnalytics,
    private val appInfo: AppInfo,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<TileCustomisationView>(coroutineSupport), TileCustomisationAdapter.TileActionListener {

    /**
     * The same instance is passed to the adapter in setAdapters and to saveEnabledContainers, so
     * it must be filled by onCreate before any tile callback triggers a save.
     */
    val list = arrayListOf<DashboardContainerModel>()
    /**
     * Neither value is cleared after use, so calling addTileAfterAcceptingLocationPermissions
     * again re-adds the same tile at the same stored position.
     */
    private var requestLocationTile: DashboardContainerModel? = null
    private var requestLocationTilePosition: Int? = null

    override fun onInvisibleTileSelected(tile: DashboardContainerModel, position: Int) {
        analytics.trackUserAddedTile(dashboardContainerType = tile.item)
        if (tile.item == DashboardContainerType.FIND_US_V2) {
            view.requestLocationPermission()
            requestLocationTile = tile
            requestLocationTilePosition = position
        } else {
            addTile(tile, position)
        }
    }

    fun addTileAfterAcceptingLocationPermissions() {
        // Both values are only set together in onInvisibleTileSelected, so with no pending
        // FIND_US_V2 selection this method does nothing.
        if (requestLocationTile != null && requestLocationTilePosition != null) {
            addTile(requestLocationTile!!, requestLocationTilePosition!!)
        }
    }

    private fun addTile(tile: DashboardContainerModel, position: Int) {
        // The flag is set before the adapter removes the tile and adds it again, so the adapter
        // sees the new state. Without an adapter, the flag change, save and toast still happen.
        tile.visible = true
        val adapter = view.adapter
        adapter?.removeTile(tile, position)
        adapter?.addTile(tile)
        save()
        view.showAddedToast(tile.item)
    }

    override fun onVisibleTileSelected(tile: DashboardContainerModel, position: Int) {
        if (tile.item == DashboardContainerType.SHORTCUTS) {
            analytics.trackUserSelectedTile(tile.item)
            view.showShortcutsView()
        }
    }

    override fun onTileMoved(tile: DashboardContainerModel, fromPosition: Int, toPosition: Int) {
        val adapter = view.adapter
        if (adapter != null) {
            // Only an attached adapter reorders and records the move, but save runs either way.
            adapter.moveTile(fromPosition, toPosition)
            analytics.trackUserReordersTiles()
        }
        save()
    }

    fun onSimpleBalanceClicked() {
        analytics.trackUserClicksSimpleBalanceTile()
        view.showSimpleBalanceCustomisationView()
    }

    override fun onTileRemoved(tile: DashboardContainerModel, position: Int) {
        analytics.trackUserRemovedTile(dashboardContainerType = tile.item)
        tile.visible = false

        val adapter = view.adapter
        adapter?.removeTile(tile, position)
        adapter?.addTile(tile)

        // For HOME_BUYING_HUB, removal also clears autoAdded, not just visible.
        if (tile.item == DashboardContainerType.HOME_BUYING_HUB) {
            tile.autoAdded = false
        }

        save()
        view.showRemovedToast(tile.item)
    }

    private fun save() {
        // A failure in either step is logged as a warning and dropped. The server call starts only
        // after the local save returns without throwing.
        presenterScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable, "Failed to save")
        }) {
            dashboardContainersModel.saveEnabledContainers(list)
            dashboardContainersModel.saveContainersToServer()
        }
    }

    private fun setAdapters() {
        val adapter = view.adapter
        if (adapter != null) {
            adapter.setApplicationVersionName(appInfo.appVersion.toString())
            adapter.setData(list)
            adapter.setListener(this)
        }
    }

    private suspend fun setContainersViewed() {
        dashboardContainersModel.addToViewedContainers(list)
    }

    fun onCreate() {
        analytics.trackUserOnCustomiseHome()
        view.showEligibilityLoading()

        // On failure the loading indicator is hidden, but setAdapters and setContainersViewed are
        // skipped, so the adapter stays unbound.
        presenterScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TileCustomisationPresenter::class.java.name).e("Unexpected error: %s", throwable.message)
            view.hideEligibilityLoading()
        }) {
            list.clear()
            list.addAll(dashboardContainersModel.getEnabledContainers())
            // Each eligibility entry updates the first tile with the same container type, and
            // entries with no matching tile are ignored. For example, HOME_BUYING_HUB with
            // isEligible false sets that tile's eligible to false.
            dashboardContainersModel.getEnabledEligibleContainers().forEach { eligibility ->
                list.find { tile ->
                    tile.item == eligibility.dashboardContainerType
                }?.also { tile ->
                    tile.eligible = eligibility.isEligible
                }
            }
            // Keep visible tiles the model still wants shown, plus every eligible tile
            list.filter { tile ->
                (tile.visible && dashboardContainersModel.shouldShow(tile)) || tile.eligible
            }.also { tiles ->
                list.clear()
                // filter returns a new list before list is cleared, so refilling from tiles is
                // safe. Example: a hidden tile that is eligible stays, while a visible tile that
                // shouldShow rejects and that is not eligible is dropped.
                list.addAll(tiles)
            }
            view.hideEligibilityLoading()
            setAdapters()
            // Runs after the filtered list is bound, so only kept tiles are recorded as viewed.
            setContainersViewed()
        }
    }
}
