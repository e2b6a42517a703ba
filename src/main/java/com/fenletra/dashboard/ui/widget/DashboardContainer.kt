/*
 * Base for dashboard list containers: it matches items by their container type, can wire long
 * presses on each bound row to a stored listener, offers reorder and remove dialog actions for
 * customisation, and keeps a per-status set so analytics for each status fire at most once until
 * cleared. The long-press listener and permission manager are set by callers after construction
 * and stay null until then.
 */
package com.fenletra.dashboard.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.netbank.adapter.OnContainerLongClickedListener
import com.fenletra.netbank.permissions.PermissionManager
import com.fenletra.netbank.widget.Container

const val DIALOG_ACTION_ID_REORDER = 100
const val DIALOG_ACTION_ID_REMOVE = 101

abstract class DashboardContainer(
    private val dashboardContainerType: DashboardContainerType
) : Container<DashboardContainerModel>() {

    private val analyticsCalledForStatusList = mutableSetOf<String>()
    private var onLongClickListener: OnContainerLongClickedListener? = null
    private var permissionManager: PermissionManager? = null

    /**
     * A container binds only models whose item equals the type given at construction.
     */
    override fun canBindItem(item: DashboardContainerModel): Boolean =
        item.item == dashboardContainerType

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: DashboardContainerModel, visibleOnScreen: Boolean) {
        // With the default true no handler is set and the long press is left to the parent;
        // subclasses returning false make every bind install a handler that calls the stored
        // listener, if any, and consumes the press.
        if (!shouldPassOnLongClickToParent()) {
            viewHolder.itemView.setOnLongClickListener {
                onLongClickListener?.onLongClicked()
                true
            }
        }
    }

    fun callAnalyticsPerStatusIfRequired(status: String, analyticsCall: () -> Unit) {
        // Example: calls with "LOADED", "LOADED", "ERROR" run the callback twice, once for the
        // first LOADED and once for ERROR.
        if (status !in analyticsCalledForStatusList) {
            analyticsCalledForStatusList.add(status)
            analyticsCall.invoke()
        }
    }

    fun clearAnalyticsCalledForStatusList() {
        analyticsCalledForStatusList.clear()
    }

    /**
     * Both actions dismiss the dialog and are told apart by the two id constants above.
     */
    open fun getDialogActionsForLongClick(context: Context): List<DialogAction> {
        val reorderAction = DialogAction(
            DIALOG_ACTION_ID_REORDER,
            label = context.getString(R.string.dashboard_tile_customisation_reorder),
            actionType = DialogAction.ActionType.DISMISS
        )

        val removeAction = DialogAction(
            DIALOG_ACTION_ID_REMOVE,
            label = context.getString(R.string.dashboard_tile_customisation_remove),
            actionType = DialogAction.ActionType.DISMISS
        )

        return listOf(reorderAction, removeAction)
    }

    protected fun getPermissionManager(): PermissionManager? = permissionManager

    open fun getTileNameForCustomisationDialog(): Int? = null

    fun setOnLongClickListener(onLongClickListener: OnContainerLongClickedListener) {
        this.onLongClickListener = onLongClickListener
    }

    fun setPermissionManager(permissionManager: PermissionManager) {
        this.permissionManager = permissionManager
    }

    open fun shouldPassOnLongClickToParent(): Boolean = true
}
