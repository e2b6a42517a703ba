/*
 * Fills a TileExternalLink row of the ActionsAdapter list from an ActionInfo. Layout params are
 * set once in init, so reused rows stay full width and content height. Bind resolves the label
 * from titleRes or title and the content description from its resource or string, then copies
 * value and isLoading. Finally it gives c.C either null or a lambda that runs info.runnable,
 * chosen by disableInteraction.
 */
package com.fenletra.netbank.feature.accountsmgr.view.viewholder

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.tile.TileExternalLink
import com.fenletra.netbank.extensions.getString
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo
import com.fenletra.netbank.feature.accountsmgr.view.ActionsAdapter

class TileExternalLinkViewHolder(private val view: TileExternalLink) :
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
            // Example: titleRes equal to Resources.ID_NULL with a null title gives an empty label.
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
            value = info.value ?: ""
            isLoading = info.isLoading
            if (info.disableInteraction) {
                c.C(this, null)
            } else {
                info.runnable?.let { listener -> c.C(this) { listener.run() } }
            }
        }
    }
}
