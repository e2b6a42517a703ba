/*
 * Drives a RecyclerView list that mixes selectable account checkboxes with non-selectable
 * unavailable header and item rows. Each row's holder is picked from the runtime type of its list
 * element. Selection state lives in the checkbox items' own isChecked flags. The query methods
 * read those flags straight from the list, and the mutators write them and then notify the adapter
 * so affected rows rebind. Only checkbox holders receive the shared Behaviour.
 */
package com.fenletra.universalsearch.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.universalsearch.ui.databinding.UniversalSearchAccountCheckboxItemBinding
import com.fenletra.universalsearch.ui.databinding.UniversalSearchAccountUnavailableHeaderBinding
import com.fenletra.universalsearch.ui.databinding.UniversalSearchAccountUnavailableItemBinding
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountBaseItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountBaseItemHolder
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountCheckboxItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountCheckboxItemHolder
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountUnavailableHeader
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountUnavailableHeaderHolder
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountUnavailableItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountUnavailableItemHolder

/**
 * The list itself is never replaced and no elements are added or removed, so the item count and
 * every position stay fixed for the adapter's life.
 */
class FilterAccountCheckboxAdapter(
    private val itemsList: List<FilterAccountBaseItem>,
    private val behaviour: Behaviour
) : RecyclerView.Adapter<FilterAccountBaseItemHolder>() {

    override fun onBindViewHolder(holder: FilterAccountBaseItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAccountBaseItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_FILTER_CHECKBOX -> FilterAccountCheckboxItemHolder(
                UniversalSearchAccountCheckboxItemBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                behaviour
            )
            VIEW_TYPE_UNAVAILABLE_HEADER -> FilterAccountUnavailableHeaderHolder(
                UniversalSearchAccountUnavailableHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_UNAVAILABLE_ITEM -> FilterAccountUnavailableItemHolder(
                UniversalSearchAccountUnavailableItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unexpected view type $viewType")
        }
    }

    override fun getItemCount() = itemsList.size

    /**
     * Any element type not matched below yields -1, which onCreateViewHolder rejects with
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int) =
        itemsList[position].run {
            when (this) {
                is FilterAccountCheckboxItem -> VIEW_TYPE_FILTER_CHECKBOX
                is FilterAccountUnavailableHeader -> VIEW_TYPE_UNAVAILABLE_HEADER
                is FilterAccountUnavailableItem -> VIEW_TYPE_UNAVAILABLE_ITEM
                else -> -1 // unsupported
            }
        }

    /**
     * Returns the account numbers of checked items in list order, skipping header and unavailable
     * rows.
     */
    fun getSelected(): List<String> {
        return itemsList.filterIsInstance<FilterAccountCheckboxItem>()
            .filter(FilterAccountCheckboxItem::isChecked)
            .map(FilterAccountCheckboxItem::accountNumber)
    }

    /**
     * With no checkbox items, all on an empty list is true, so isAllSelected and isNoneSelected
     * both return true.
     */
    fun isAllSelected(): Boolean {
        return itemsList.filterIsInstance<FilterAccountCheckboxItem>().all {
            it.isChecked
        }
    }

    fun isNoneSelected(): Boolean {
        return itemsList.filterIsInstance<FilterAccountCheckboxItem>().all {
            !it.isChecked
        }
    }

    /**
     * Each checkbox is notified separately, so five checkboxes cause five notifyItemChanged calls.
     */
    fun selectAll() {
        itemsList.filterIsInstance<FilterAccountCheckboxItem>()
            .forEach { updateItemCheckStatus(it, true) }
    }

    fun unselectAll() {
        itemsList.filterIsInstance<FilterAccountCheckboxItem>()
            .forEach { updateItemCheckStatus(it, false) }
    }

    /**
     * The item must be in the list. indexOf matches by equals and returns the first match, and a
     * -1 result makes the index lookup throw.
     */
    fun updateItemCheckStatus(item: FilterAccountCheckboxItem, isChecked: Boolean) {
        val index = itemsList.indexOf(item)
        (itemsList[index] as? FilterAccountCheckboxItem)?.run { this.isChecked = isChecked }
        // Rebinds only this row so its checkbox redraws with the new flag.
        notifyItemChanged(index)
    }

    /**
     * Lets a caller pass one object that also serves as the checkbox holders' callback.
     */
    interface Behaviour : FilterAccountCheckboxItemHolder.Behaviour

    companion object {
        /**
         * These values only need to be distinct and to agree between getItemViewType and
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_FILTER_CHECKBOX = 0
        private const val VIEW_TYPE_UNAVAILABLE_HEADER = 1
        private const val VIEW_TYPE_UNAVAILABLE_ITEM = 2
    }
}
