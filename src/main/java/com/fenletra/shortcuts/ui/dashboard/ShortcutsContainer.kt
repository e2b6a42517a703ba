/*
 * Dashboard tile that shows up to three of the customer's selected shortcuts. shouldFetchData ties
 * loading to the user being authenticated. fetchData loads the list in the container's scope,
 * keeps only the selected types in list order, and then forces a refresh. That refresh makes
 * onBindViewHolder redraw three fixed slots from the stored list. A tap records an analytics
 * interaction and then opens an in-app link, or a browser for VISIT_NETBANK.
 */
package com.fenletra.shortcuts.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.shortcuts.business.model.ShortcutsModel
import com.fenletra.shortcuts.data.model.ShortcutType
import com.fenletra.shortcuts.ui.databinding.ViewShortcutsTileBinding
import com.fenletra.shortcuts.ui.extensions.getTitleId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The same page name tags both the tile-shown event and the click events.
 */
private const val PAGE_NAME = "shortcuts"
private const val INTERACTION_TILE_CLICK = "tileclick"
private const val NETBANK_URL = "https://www.bankportal.example"

/**
 * Dashboard tile with the customer's chosen shortcuts (up to three); a tap opens what the
 * shortcut names. The shortcuts are chosen on the shortcuts screen the tile customisation opens.
 */
class ShortcutsContainer(
    private val authTools: UiAuthTools,
    private val analytics: DashboardTilesAnalytics,
    private val model: ShortcutsModel
) : DashboardContainer(DashboardContainerType.SHORTCUTS) {

    /**
     * Empty until a fetch finishes; until then binding hides all three slots and sends no shown
     * event.
     */
    private var shortcuts: List<ShortcutType> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ShortcutsTileViewHolder(ViewShortcutsTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: DashboardContainerModel,
        visibleOnScreen: Boolean
    ) {
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)
        // Any other holder type leaves the view untouched.
        val binding = (viewHolder as? ShortcutsTileViewHolder)?.binding ?: return
        // Slots are filled by index. With two shortcuts, slot C is hidden, and shortcuts past the
        // third are never shown.
        listOf(binding.shortcutA, binding.shortcutB, binding.shortcutC).forEachIndexed { index, tile ->
            val shortcut = shortcuts.getOrNull(index)
            tile.visibility = if (shortcut == null) View.GONE else View.VISIBLE
            if (shortcut != null) {
                tile.setLabel(shortcut.getTitleId())
                // The listener captures the slot index (0 to 2), and that index becomes the tile
                // position in the click analytics.
                tile.setOnClickListener { onShortcutClicked(shortcut, index) }
            }
        }
        // The shown event is sent only when the tile is visible and has at least one shortcut.
        if (visibleOnScreen && shortcuts.isNotEmpty()) {
            callAnalyticsPerStatusIfRequired(PAGE_NAME) {
                analytics.trackDashboardTileShown(PAGE_NAME, index(viewHolder))
            }
        }
    }

    override fun shouldFetchData(): Boolean = authTools.userIsAuthenticated()

    override fun fetchData() {
        // A failure while loading is logged and leaves the previous shortcuts in place.
        scope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            // Example: five shortcuts with only the second and fourth selected yield those two
            // types, in that order.
            shortcuts = model.getShortcutsList().filter { it.selected }.map { it.shortcutType }
            forceRefreshContainer()
        }
    }

    override fun getTileNameForCustomisationDialog(): Int = DashboardResources.string.tile_shortcuts_title

    private fun onShortcutClicked(shortcut: ShortcutType, position: Int) {
        analytics.trackDashboardTileInteractions(
            tilePageName = PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = position,
            tileClick = shortcut.name.lowercase(),
            tileState = DashboardTilesAnalytics.BaseTileState.ACTIVE
        )
        // The click is tracked before this check, so it is still recorded when there is no
        // activity to navigate with.
        val activity = activity ?: return
        when (shortcut) {
            ShortcutType.PAY_SOMEONE -> activity.openLink("cba.fenletra.phone://paysomeoneexisting/accounts")
            ShortcutType.VIEW_UPCOMING_BILLS -> activity.openLink("cba.fenletra.phone://upcomingpayments")
            ShortcutType.TRANSFER_MONEY -> activity.openLink("cba.fenletra.phone://transfer")
            ShortcutType.PAY_BILL_BPAY -> activity.openLink("cba.fenletra.phone://bpay")
            ShortcutType.VISIT_NETBANK -> BrowserUtils.launchBrowser(activity, NETBANK_URL)
        }
    }

    /**
     * One less than the holder's layout position; layout position 3 gives 2.
     */
    private fun index(viewHolder: RecyclerView.ViewHolder) = viewHolder.layoutPosition - 1

    private class ShortcutsTileViewHolder(val binding: ViewShortcutsTileBinding) : RecyclerView.ViewHolder(binding.root)
}
