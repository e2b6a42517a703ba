/*
 * Binds a list of picker nodes to rows that show each node's name, a next marker for nodes with
 * children, and a spoken description. A click on a row passes its bound node to onClickListener,
 * which the adapter gives to every holder on bind.
 */
package com.fenletra.chat.ceba.ui.listpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.ui.ceba.databinding.ItemListPickerBinding

class ChatListPickerPageListAdapter(
    val onClickListener: (ListPickerNode) -> Unit,
    val items: List<ListPickerNode>,
) :
    RecyclerView.Adapter<ChatListPickerPageListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position], onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listPickerItemBinding =
            ItemListPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(listPickerItemBinding)
    }

    override fun getItemCount() = items.size

    class ViewHolder(private val viewBinding: ItemListPickerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bindView(
            listPickerNode: ListPickerNode,
            onClickListener: (ListPickerNode) -> Unit,
        ) {
            // The listener is replaced on each bind, so a recycled row reports the node it now
            // shows, not an earlier one.
            itemView.setOnClickListener {
                onClickListener(listPickerNode)
            }

            viewBinding.apply {
                itemTitle.text = listPickerNode.name
                // INVISIBLE rather than GONE keeps the marker's space, so leaf and branch rows lay
                // out alike.
                next.visibility = if (listPickerNode.isLeafNode()) View.INVISIBLE else View.VISIBLE

                val accessibilityTextBuilder = StringBuilder()
                // A null name becomes empty text in the spoken label, while the title gets the
                // nullable name directly.
                accessibilityTextBuilder.append(
                    itemView.context.getString(
                        R.string.chat_accessibility_text_button_label,
                        listPickerNode.name.orEmpty())
                )
                // The sub-menu phrase is added only for branch nodes, matching the visible next
                // marker.
                if (!listPickerNode.isLeafNode()) {
                    accessibilityTextBuilder.append(itemView.context.getString(R.string.chat_accessibility_text_has_sub_menu))
                }
                itemView.contentDescription = accessibilityTextBuilder
            }
        }
    }
}
