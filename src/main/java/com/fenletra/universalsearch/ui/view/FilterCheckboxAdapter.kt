package com.fenletra.universalsearch.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.universalsearch.ui.databinding.UniversalSearchCheckboxItemBinding
import com.fenletra.universalsearch.ui.viewmodel.FilterCheckboxItem
import com.fenletra.universalsearch.ui.viewmodel.FilterCheckboxItemHolder

/**
 * The [FilterCheckboxAdapter] handles the creation of [FilterCheckboxItemHolder]s given a list of
 * [FilterCheckboxItem] models to display into a RecyclerView.
 */
class FilterCheckboxAdapter(
    private val itemsList: List<FilterCheckboxItem>,
    private val behaviour: Behaviour
) : RecyclerView.Adapter<FilterCheckboxItemHolder>() {

    companion object {

        /**
         * This is a static integer value because there is only one type of item being added to the
         * RecyclerView.
         */
        private const val VIEW_TYPE_FILTER_CHECKBOX = 0
    }

    /**
     * Get the checked items ID identifiers (i.e the category nameIdentifier of each checked FilterCheckboxItem)
     *
     * @return A list of item ID's for all of the checked items
     */
    val selected: List<String>
        get() = itemsList
            .filter { it.isChecked }
            .map { it.transactionCategory.nameIdentifier }

    /**
     * This function checks if all of the items are selected
     *
     * @return a boolean depending on if all the items are selected or not
     */
    val isAllSelected: Boolean
        get() = itemsList.all { it.isChecked }

    /**
     * This function checks if none of the items are selected
     *
     * @return a boolean depending on if none of the items are selected or not
     */
    val isNoneSelected: Boolean
        get() = itemsList.all { !it.isChecked }

    /**
     * Override [RecyclerView.Adapter.onCreateViewHolder] so that any view types of this [RecyclerView.Adapter]
     * are inflated into the correct type of view, attached to the parent [RecyclerView] and return
     * the view wrapped in a [FilterCheckboxItemHolder].
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return The holder class for the provided [viewType]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCheckboxItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than VIEW_TYPE_FILTER_CHECKBOX fails fast. Only getItemViewType
        // below can produce a type, and it always returns that one value.
        return when (viewType) {
            VIEW_TYPE_FILTER_CHECKBOX -> {
                // attachToParent is false because RecyclerView adds the holder's view itself.
                // Attaching it here as well would break the RecyclerView layout.
                val binding = UniversalSearchCheckboxItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                // Every holder gets the same behaviour instance, so check events from all rows go
                // to the one screen-level handler.
                FilterCheckboxItemHolder(
                    binding = binding,
                    behaviour = behaviour
                )
            }
            else -> throw IllegalArgumentException("Unexpected view type $viewType")
        }
    }

    /**
     * Override [RecyclerView.Adapter.onBindViewHolder] so that the [FilterCheckboxItemHolder] we
     * retrieved from [onCreateViewHolder] can have the data required to fill the View after it is
     * bound to an adapter position.
     *
     * @param holder The [FilterCheckboxItemHolder] that is to have the data bound to it.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: FilterCheckboxItemHolder, position: Int) {
        // The position comes from RecyclerView and lies within getItemCount, which is the size of
        // itemsList.
        holder.bind(itemsList[position])
    }

    /**
     * Override [RecyclerView.Adapter.getItemViewType] so that it returns the view type of the item at
     * [position] for the purposes of view recycling. As there is only one view type of this
     * adapter, we can hard code an integer value of its type.
     *
     * @param position The position of the item within the adapter's data set whose view type we
     * want.
     *
     * @return An integer indicating the type of view that we want for this view type of this adapter
     * (In this case, always the same value because we are only returning values for FilterCheckboxItems)
     */
    override fun getItemViewType(position: Int): Int =
        VIEW_TYPE_FILTER_CHECKBOX

    /**
     * Override [RecyclerView.Adapter.getItemCount] to return the total number of items in the data
     * set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int =
        itemsList.size

    /**
     * This function selects all of the items in the itemsList and rebind the data
     */
    fun selectAll() {
        // Each item raises its own notifyItemChanged, so a list of n items posts n single-row
        // changes. An empty list posts nothing.
        itemsList.forEach {
            updateItemCheckStatus(item = it, isChecked = true)
        }
    }

    /**
     * This function unselects all of the items in the itemsList and rebind the data
     */
    fun unselectAll() {
        // Mirrors selectAll: each item is cleared one at a time, with one row change per item.
        itemsList.forEach {
            updateItemCheckStatus(item = it, isChecked = false)
        }
    }

    /**
     * This function updates the [FilterCheckboxItem.isChecked] mutable state value for the item
     * and rebind the data to the view
     *
     * @param item to update
     * @param isChecked the updated value
     */
    fun updateItemCheckStatus(item: FilterCheckboxItem, isChecked: Boolean) {
        // indexOf matches by equality and returns the first equal entry, so two equal items in the
        // list would always resolve to the same position.
        val position = itemsList.indexOf(item)
        // This changes the shared model object itself, so selected, isAllSelected and
        // isNoneSelected read the new value at once, with no copy of the list.
        itemsList[position].isChecked = isChecked
        // Only this one row is rebound. Other rows keep their current views until they are bound
        // again.
        notifyItemChanged(position)
    }

    /**
     * The [Behaviour] interface provides an abstraction of the behaviour that will occur when
     * interacting with the View of a checkbox item, so that the screen the adapter is attached to
     * can define the Selection/Deselection behaviour.
     */
    interface Behaviour : FilterCheckboxItemHolder.Behaviour
}
