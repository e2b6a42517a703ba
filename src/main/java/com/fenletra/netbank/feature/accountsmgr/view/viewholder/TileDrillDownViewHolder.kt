/*
 * Fills a TileDrillDown row of the ActionsAdapter list from an ActionInfo, including its loading
 * state. Size is set once at construction. Each bind resolves the label and content description
 * from resource ids or string fallbacks, then sets value and isLoading. Last, it calls c.C with
 * null when interaction is disabled or info.runnable is absent, and otherwise with a lambda that
 * runs the runnable.
 */
package com.fenletra.netbank.feature.accountsmgr.view.viewholder

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.tile.TileDrillDown
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo
import com.fenletra.netbank.feature.accountsmgr.view.ActionsAdapter

class TileDrillDownViewHolder(private val view: TileDrillDown) :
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
            // A null titleContentDescriptionString is assigned as null, with no empty-string
            // default like the label's.
            val labelContentDescription =
                if (info.titleContentDescriptionRes != Resources.ID_NULL) {
                    getString(info.titleContentDescriptionRes)
                } else {
                    info.titleContentDescriptionString
                }
            this.label = label
            this.labelContentDescription = labelContentDescription
            value = info.value ?: ""
            // Set on every bind, so a recycled row never keeps a previous item's loading state.
            isLoading = info.isLoading
            if (info.disableInteraction) {
                c.C(this, null)
            } else {
                // With no runnable null is passed here, so the previous listener is cleared on this bind.
                val listener = info.runnable
                if (listener != null) c.C(this) { listener.run() } else c.C(this, null)
            }
        }
    }
}
