package com.fenletra.dashboard.ui.feature.dashboard.adapter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.feature.dashboard.container.CustomisationContainer
import com.fenletra.dashboard.ui.feature.dashboard.container.HeaderContainer
import com.fenletra.dashboard.ui.feature.tile.view.HeaderTileView
import com.fenletra.dashboard.ui.util.StringResource
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.netbank.adapter.ContainersAdapter
import com.fenletra.netbank.adapter.OnContainerClickedListener
import com.fenletra.netbank.adapter.OnContainerLongClickedListener
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.permissions.PermissionManager
import com.fenletra.netbank.widget.ActivityStarter
import com.fenletra.netbank.widget.Container
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.SharedPreferenceStorage
import com.fenletra.yello.business.models.YelloTierContent
import java.util.Locale

/**
 * Item animator durations for the dashboard list.
 */
private const val ADD_DURATION = 400L
/**
 * Adds and removes animate for 400 ms; moves and changes are instant, so reordering and in-place
 * updates do not animate.
 */
private const val REMOVE_DURATION = 400L
private const val MOVE_DURATION = 0L
private const val CHANGE_DURATION = 0L

/**
 * Controls the dashboard recycler view display of the containers.
 *
 * @param activity to use as host.
 * @param listener callback for MVP passthrough.
 * @param dashboardPreferenceStorage reference to store/retrieve dashboard preferences.
 * @param containers to display in the adapter.
 */
class DashboardAdapter(

    activity: BaseMvpActivity<*, *>,
    viewLifecycleOwner: LifecycleOwner,
    listener: DashboardTileListener,
    private val headerListener: DashboardHeaderListener,
    containers: List<Container<DashboardContainerModel>>,
    permissionManager: PermissionManager,
    activityStarter: ActivityStarter,
    dashboardPreferenceStorage: SharedPreferenceStorage

) : ContainersAdapter<DashboardContainerModel>(
    activity = activity,
    viewLifecycleOwner = viewLifecycleOwner,
    containers = containers,
    dashboardPreferenceStorage = dashboardPreferenceStorage
) {

    init {
        // Scroll state is restored only once the adapter has items, so a restore is not lost on an
        // empty first layout.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY

        (containers.firstOrNull() as? HeaderContainer)?.setHeaderListener(headerListener)

        containers.forEach { container ->
            (container as? DashboardContainer)?.also {
                it.setPermissionManager(permissionManager)

                // Header and customisation tiles never get a long click menu, but they still get
                // the permission manager above.
                if (container !is HeaderContainer && container !is CustomisationContainer) {
                    it.setOnLongClickListener(
                        object : OnContainerLongClickedListener {
                            override fun onLongClicked() {
                                // The tile name is the container's string resource id; a null
                                // value skips the long click.
                                it.getTileNameForCustomisationDialog()?.let { stringId ->
                                    val tileName = when (stringId) {
                                        // These titles keep their casing; every other title is
                                        // lowercased with the device locale, e.g. for use inside a
                                        // sentence.
                                        R.string.tile_simple_balance_title,
                                        R.string.tile_cardless_cash_title,
                                        R.string.cash_flow_customisation_title,
                                        R.string.shopping_deals_title,
                                        R.string.shopping_hub_title,
                                        -> activity.getString(stringId)
                                        else -> activity.getString(stringId).lowercase(Locale.getDefault())
                                    }
                                    // The dialog actions are built on each long click, so they
                                    // reflect the container's state at that moment.
                                    listener.onDashboardTileLongClicked(
                                        tileName,
                                        it.getDialogActionsForLongClick(activity)
                                    )
                                }
                            }
                        }
                    )
                }
            }

            // Every container, dashboard or not, forwards clicks and gets the activity starter.
            container.setOnClickListener(
                object : OnContainerClickedListener {
                    override fun onClicked(intent: Intent) {
                        listener.onDashboardTileClicked(intent)
                    }
                }
            )
            container.setActivityStarter(activityStarter)
        }
    }

    /**
     * Sets the item animator durations once attached.
     */
    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        // Only the animator attached when the adapter is first attached gets these durations; a
        // null animator is left alone.
        rv.itemAnimator?.apply {
            addDuration = ADD_DURATION
            removeDuration = REMOVE_DURATION
            moveDuration = MOVE_DURATION
            changeDuration = CHANGE_DURATION
        }
    }

    /**
     * Clears the analytics status list of every dashboard container.
     */
    fun clearAnalyticsCalledForStatusList() {
        // Only DashboardContainer instances hold an analytics status list, so other containers are
        // skipped.
        containers.forEach { container ->
            (container as? DashboardContainer)?.clearAnalyticsCalledForStatusList()
        }
    }

    /**
     * Passes a dialog action click down to every container.
     */
    fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Every container gets the event and decides for itself whether the dialog id is its own.
        containers.forEach { container ->
            container.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
        }
    }

    /**
     * Update profile icon
     */
    fun updateProfileIcon(profileIcon: HeaderTileView.HeaderTileProfileIcon) =
        updateHeaderContainer {
            // The header is assumed to be the first container; when it is not, the update is
            // dropped but row 0 is still notified.
            it.updateProfileIcon(profileIcon)
        }

    /**
     * Update search hints
     */
    fun updateSearchHints(hints: List<StringResource>) =
        updateHeaderContainer {
            it.updateSearchHints(hints)
        }

    /**
     * Update welcome message and re-render the input hint in universal search.
     * @param welcomeMessage to set.
     */
    fun updateHeaderLoginStatus(welcomeMessage: String, showProfileName: Boolean) =
        updateHeaderContainer {
            it.updateLoginStatus(welcomeMessage, showProfileName)
        }

    /**
     * Update Help icon visibility in universal search.
     * @param showHelpIcon whether to show or hide the icon.
     */
    fun updateHelpIcon(showHelpIcon: Boolean, showBadge: Boolean = false) =
        updateHeaderContainer {
            it.showHelpIcon(showHelpIcon, showBadge)
        }

    /**
     * Update Chat icon visibility in universal search.
     * @param showIcon whether to show or hide the icon.
     */
    fun updateChatIcon(showIcon: Boolean, showBadge: Boolean = false) =
        updateHeaderContainer {
            it.updateChatIcon(showIcon, showBadge)
        }

    /**
     * Update Inbox visibility in universal search.
     * @param showIcon whether to show or hide the icon.
     */
    fun updateInboxIcon(showIcon: Boolean, showBadge: Boolean = false) =
        updateHeaderContainer {
            it.updateInboxIcon(showIcon, showBadge)
        }

    /**
     * Update TapAndPay visibility in universal search.
     * @param showTapAndPayIcon whether to show or hide the icon.
     */
    fun updateTapAndPayIcon(showTapAndPayIcon: Boolean) =
        updateHeaderContainer {
            it.showTapAndPayIcon(showTapAndPayIcon)
        }

    /**
     * Update Badge visibility on customisation tile.
     * @param showBadge whether to show or hide the badge.
     */
    fun updateBadge(showBadge: Boolean) =
        updateCustomisationContainer {
            it.updateBadge(showBadge)
        }

    /**
     * Update the Yello tier eligibility
     */
    fun updateYelloEligibilityTier(
        eligibileForYello: Boolean,
        yelloContent: YelloTierContent?
    ) =
        updateHeaderContainer {
            // yelloContent may be null, for example when the user is not eligible.
            it.updateYelloEligibilityTier(eligibileForYello, yelloContent)
        }

    /**
     * Update QuickSwitchProfilesButton visibility.
     * @param profileState to show or hide the icon.
     */
    fun updateProfilesQuickSwitch(profileState: ProfileState) =
        updateHeaderContainer {
            // Which header controls show follows from profileState.
            it.updateProfilesQuickSwitchButton(profileState)
        }

    /**
     * Notify header only.
     *
     * @param updateForContainer action to apply.
     */
    private fun updateHeaderContainer(updateForContainer: (HeaderContainer) -> Unit) {
        (containers.firstOrNull() as? HeaderContainer)?.let {
            updateForContainer(it)
        }
        // Position 0 is always notified, even when the first container is not a HeaderContainer
        // and nothing was updated.
        notifyItemChanged(0)
    }

    /**
     * Notify Customisation tile only.
     *
     * @param updateForContainer action to apply.
     */
    private fun updateCustomisationContainer(updateForContainer: (CustomisationContainer) -> Unit) {
        containers.forEach { container ->
            (container as? CustomisationContainer)?.let {
                updateForContainer(it)
            }
        }

        // Notification follows the items list rather than the containers list, so the
        // customisation row is refreshed wherever it currently sits, and every matching row is
        // refreshed.
        items.forEachIndexed { index, dashboardContainerModel ->
            if (dashboardContainerModel.item == DashboardContainerType.CUSTOMISATION) {
                notifyItemChanged(index)
            }
        }
    }

    override fun setItems(_items: List<DashboardContainerModel>) {
        val updatedItems = _items
        // The diff is computed against the current items before they are replaced, so old and new
        // lists must both be intact at this point; clearing first would make every row look
        // inserted.
        val callback = ContainersDiffCallback(oldList = items, newList = updatedItems)
        val diffResult = DiffUtil.calculateDiff(callback)
        items.clear()
        items.addAll(updatedItems)
        // Updates are dispatched only after items holds the new list, so any bind triggered by the
        // notifications reads the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Only the superclass behaviour runs.
        super.onCreate(owner)
    }

    /**
     * Specifies the actions when [items] are changed to animate the animation properly.
     *
     * @param oldList that currently exist.
     * @param newList that will replace the [oldList].
     */
    class ContainersDiffCallback(
        private val oldList: List<DashboardContainerModel>,
        private val newList: List<DashboardContainerModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by container type alone, so each type is expected at most once; two
         * rows of the same type would be paired by position order only.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].item == newList[newItemPosition].item
        }

        /**
         * Same type with unequal models counts as a change, which the animator shows with no
         * animation because the change duration is zero.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Callback to pass down the click on containers.
     */
    interface DashboardTileListener {

        /**
         * Called when a container is clicked in the dashboard.
         *
         * @param intent of the container to start the activity for result.
         */
        fun onDashboardTileClicked(intent: Intent)

        /**
         * Called when a container is long clicked in the dashboard.
         *
         * @param dialogActions to display when the long click occurs.
         */
        fun onDashboardTileLongClicked(tileName: String, dialogActions: List<DialogAction>)
    }

    /**
     * Listener for header container interactions.
     */
    interface DashboardHeaderListener {

        /**
         * Called when the universal search box is clicked.
         */
        fun onUniversalSearchClicked(searchHint: String)

        /**
         * Called when the Ceba icon is clicked.
         */
        fun onCebaClicked()

        /**
         * Called when the help icon is clicked.
         */
        fun onHelpClicked()

        /**
         * Called when the tap and pay icon is clicked.
         */
        fun onTapAndPayClicked()

        /**
         * Called when the Yello Tier button is clicked.
         */
        fun onYelloTierClicked(yelloTier: String)

        /**
         * Called when the inbox icon is clicked.
         */
        fun onInboxClicked()

        /**
         * Called when the profile icon is clicked.
         */
        fun onProfileClicked()

        /**
         * Callled when the profile quick switch button is clicked.
         */
        fun onQuickSwitchProfileClicked()
    }
}
