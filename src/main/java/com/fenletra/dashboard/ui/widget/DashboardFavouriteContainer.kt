/*
 * Base for dashboard tiles driven by a status value: each bind records the tile's position, shows
 * the view for the current status through the abstract display methods, and, when the tile is on
 * screen, reports that status to analytics once per status. It also stores the tile's settled
 * height per container type and auth state, restoring it while loading so the tile keeps its size
 * until content arrives. Subclasses supply view creation, the four display methods and the
 * analytics page name. The status must be set before a bind for the new view to show.
 */
package com.fenletra.dashboard.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.R
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileState
import com.fenletra.netbank.utils.UiAuthTools

const val AUTHENTICATED_TAG = "AUTHENTICATED"
const val UNAUTHENTICATED_TAG = "UNAUTHENTICATED"

abstract class DashboardFavouriteContainer<TILE_VIEW : DashboardTileView>(
    private val authTools: UiAuthTools,
    protected val dashboardTilesAnalytics: DashboardTilesAnalytics,
    protected val dashboardContainerType: DashboardContainerType
) : DashboardContainer(dashboardContainerType) {

    /**
     * Starts as LOADING, so a tile bound before any update shows its loading view at the restored
     * height.
     */
    var status: DashboardTileStatus = DashboardTileStatus.LOADING
    var containerPosition: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: DashboardContainerModel, visibleOnScreen: Boolean) {
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)
        // Position is one less than the layout position; for example, layout position 3 gives 2,
        // which is sent as the tile position in analytics.
        containerPosition = viewHolder.layoutPosition - 1
        (viewHolder as? DashboardTileView)?.let {
            updateView(it as TILE_VIEW, visibleOnScreen)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): TILE_VIEW {
        // Applying the stored height at creation means a fresh holder starts at its last known
        // size.
        return createViewHolder(parent).also { setHeightOfItemToPreviousHeight(it) }
    }

    abstract fun createViewHolder(parent: ViewGroup): TILE_VIEW

    abstract fun displayErrorView(dashboardTileView: TILE_VIEW)

    abstract fun displayLoadedView(dashboardTileView: TILE_VIEW)

    abstract fun displayLoadingView(dashboardTileView: TILE_VIEW)

    abstract fun displaySetupView(dashboardTileView: TILE_VIEW)

    abstract fun getDashboardAnalyticsPageName(): String

    open fun getTileStateForTileShown(): TileState = DashboardTilesAnalytics.BaseTileState.ACTIVE

    /**
     * False makes the base bind install the long-press handler on every tile.
     */
    override fun shouldPassOnLongClickToParent(): Boolean = false

    private fun getAuthTag() = if (authTools.userIsAuthenticated()) AUTHENTICATED_TAG else UNAUTHENTICATED_TAG

    /**
     * Example: a type named X seen by a signed-in user gives the key X_AUTHENTICATED, so heights
     * are stored separately per auth state.
     */
    private fun getDashboardItemHeightTag(): String = "${dashboardContainerType.name}_${getAuthTag()}"

    private fun handleAnalytics() {
        // LOADING is never reported; each other status passes through the once-per-status guard
        // keyed by its name, so repeated binds in the same status do not track again until the
        // base set is cleared.
        when (status) {
            DashboardTileStatus.LOADED -> {
                callAnalyticsPerStatusIfRequired(status.name) {
                    trackDashboardTileShown()
                }
            }
            DashboardTileStatus.SET_UP -> {
                callAnalyticsPerStatusIfRequired(status.name) {
                    trackEmptyViewShown()
                }
            }
            DashboardTileStatus.ERROR -> {
                callAnalyticsPerStatusIfRequired(status.name) {
                    trackErrorShown()
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun handleDisplayView(dashboardTileView: TILE_VIEW) {
        when (status) {
            DashboardTileStatus.LOADING -> {
                setHeightOfItemToPreviousHeight(dashboardTileView)
                displayLoadingView(dashboardTileView)
            }
            DashboardTileStatus.LOADED -> displayLoadedView(dashboardTileView)
            DashboardTileStatus.SET_UP -> displaySetupView(dashboardTileView)
            DashboardTileStatus.ERROR -> displayErrorView(dashboardTileView)
        }

        // For settled statuses the height is reset to wrap content and then the container's
        // current height is stored; that stored value is what the next loading state restores.
        if (status != DashboardTileStatus.LOADING) {
            resetItemHeight(dashboardTileView)
            setItemHeight(dashboardTileView)
        }
    }

    private fun resetItemHeight(dashboardTileView: TILE_VIEW) {
        dashboardTileView.itemView?.findViewById<View>(R.id.tile_container)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun setHeightOfItemToPreviousHeight(dashboardTileView: TILE_VIEW) {
        val height = sharedPreferenceStorage?.get(getDashboardItemHeightTag(), -1)

        // -1 means no stored height, either because none was saved or because the container view
        // was missing, in which case the layout is left unchanged.
        if (height != null && height != -1) {
            dashboardTileView.itemView.findViewById<View>(R.id.tile_container)?.layoutParams?.height = height
        }
    }

    private fun setItemHeight(dashboardTileView: TILE_VIEW) {
        sharedPreferenceStorage?.set(getDashboardItemHeightTag(), dashboardTileView.itemView.findViewById<View>(R.id.tile_container)?.height ?: -1)
    }

    private fun updateView(dashboardTileView: TILE_VIEW, visibleOnScreen: Boolean) {
        handleDisplayView(dashboardTileView)

        // Off-screen binds update the view but skip analytics, so the status can still be reported
        // once when the tile is bound on screen.
        if (visibleOnScreen) {
            handleAnalytics()
        }
    }

    /**
     * Loaded tiles report the subclass's state, ACTIVE by default, while set-up and error views
     * report EMPTY and ERROR.
     */
    open fun trackDashboardTileShown() {
        dashboardTilesAnalytics.trackDashboardTileShown(
            getDashboardAnalyticsPageName(),
            tilePosition = containerPosition,
            tileState = getTileStateForTileShown()
        )
    }

    open fun trackEmptyViewShown() {
        dashboardTilesAnalytics.trackDashboardTileShown(
            getDashboardAnalyticsPageName(),
            tilePosition = containerPosition,
            tileState = DashboardTilesAnalytics.BaseTileState.EMPTY
        )
    }

    open fun trackErrorShown() {
        dashboardTilesAnalytics.trackDashboardTileShown(
            getDashboardAnalyticsPageName(),
            tilePosition = containerPosition,
            tileState = DashboardTilesAnalytics.BaseTileState.ERROR
        )
    }
}
