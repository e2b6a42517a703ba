/*
 * Fills a TileSwitch row of the ActionsAdapter list from an ActionInfo and turns its check changes
 * into calls to info.runnable. The constructor sets layout params once. Bind sets the label,
 * content description and loading state, then applies info.checked while no listener is set. Only
 * after that does it install a new listener, unless interaction is disabled.
 */
package com.fenletra.netbank.feature.accountsmgr.view.viewholder

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.tile.TileSwitch
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo
import com.fenletra.netbank.feature.accountsmgr.view.ActionsAdapter

class TileSwitchViewHolder(private val view: TileSwitch) :
    ActionsAdapter.ViewHolder(view) {

    init {
        setLayoutParams()
    }

    private fun setLayoutParams() {
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(info: ActionInfo) {
        view.apply {
            val label =
                if (info.titleRes != Resources.ID_NULL) {
                    getString(info.titleRes)
                } else {
                    info.title ?: ""
                }
            val labelContentDescription =
                if (info.titleContentDescriptionRes != Resources.ID_NULL) {
                    getString(info.titleContentDescriptionRes)
                } else {
                    info.titleContentDescriptionString
                }
            this.label = label
            this.labelContentDescription = labelContentDescription
            isLoading = info.isLoading
            // Any listener from an earlier bind of this recycled view is cleared before the
            // checked state is set.
            onCheckedChangeListener = null
            setChecked(info.checked)
            if (info.disableInteraction) {
                onCheckedChangeListener = null
            } else {
                // With no runnable, no listener is set.
                info.runnable?.let { listener ->
                    onCheckedChangeListener = { _, isChecked ->
                        if (isChecked != info.checked) {
                            listener.run()
                            info.checked = isChecked
                            onCheckedChangeListener = null
                        }
                    }
                }
            }
        }
    }
}
