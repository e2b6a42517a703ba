/*
 * Shows a fixed list of dynamic tiles in a RecyclerView. Each row inflates ItemDynamicListBinding
 * into a DynamicListItemHolder. When a row is bound, the adapter hands the holder the tile at that
 * position and the shared selection callback, and the holder wires the row's click.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.ItemDynamicListBinding

class DynamicListAdapter constructor(
    val onTileSelected: (DynamicTilePanelContent) -> Unit,
    val dynamicList: List<DynamicTilePanelContent>
) : RecyclerView.Adapter<DynamicListItemHolder>() {
    fun interface OnDynamicTileSelectedListener {
        fun onTileSelected(dynamicTile: DynamicTilePanelContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicListItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemDynamicListBinding.inflate(inflater, parent, false)
        return DynamicListItemHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicListItemHolder, position: Int) {
        val data = dynamicList[position]
        holder.bind(data, onTileSelected)
    }

    /**
     * An empty list yields zero rows, so no holder is ever created.
     */
    override fun getItemCount() = dynamicList.size
}
