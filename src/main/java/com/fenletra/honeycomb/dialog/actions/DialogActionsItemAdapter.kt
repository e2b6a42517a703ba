/*
 * Feeds a list of dialog actions into a RecyclerView, with one DialogActionsActionWidget row per
 * action. Taps on a row are reported to the OnActionClickListener given at construction.
 */
package com.fenletra.honeycomb.dialog.actions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.dialog.DialogAction

internal class DialogActionsItemAdapter(
    val listener: OnActionClickListener
) : RecyclerView.Adapter<DialogActionsItemAdapter.ItemViewHolder>() {

    class ItemViewHolder(val listItemWidget: DialogActionsActionWidget) : RecyclerView.ViewHolder(listItemWidget)

    var items: List<DialogAction> = mutableListOf()
        set(value) {
            /**
             * The incoming list is copied, so later edits to the caller's list are not seen until
             * items is assigned again. Each assignment redraws the whole list.
             */
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Ids are positions, so an action that changes place also changes id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(DialogActionsActionWidget(parent.context))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        with(holder) {
            listItemWidget.populate(item)
            // The listener is replaced on every bind, so a recycled row reports the action it now
            // shows.
            listItemWidget.setOnClickListener {
                listener.onActionClicked(item)
            }
        }
    }

    interface OnActionClickListener {
        fun onActionClicked(action: DialogAction)
    }
}
