/*
 * Shows a row of selectable text chips separated by dividers in a RecyclerView laid out by
 * FlexboxLayoutManager. The outer view turns ChipItem data into a flat list of ToggleableChipItem
 * and Divider entries and hands it to ChipGroupAdapter, which holds the only copy of the current
 * list. Both setData and setCheckItem build a new list, diff it against the old one by uniqueName
 * and then by equality, and dispatch only the changed rows. setCheckItem has nothing to act on
 * until setData has filled the list, and setData also installs the listener that chip clicks
 * report to.
 */
package com.fenletra.netbank.ui.investments.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.investments.databinding.ChipGroupItemDividerBinding
import com.fenletra.netbank.ui.investments.databinding.ChipGroupToggleableItemBinding
import com.fenletra.netbank.ui.investments.databinding.ChipGroupViewBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * A group of chip items of which at most one is shown as selected.
 * Clicking an item passes its unique name to the click listener.
 * The selected item is changed by calling setCheckItem or setData.
 */
internal class ChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout during construction, before init runs, so the
     * recyclerView is ready when init configures it.
     */
    private val viewBinding = ChipGroupViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val chipGroupAdapter: ChipGroupAdapter = ChipGroupAdapter()

    internal data class ChipItem(val label: String, val contentDescription: String?)

    init {
        viewBinding.recyclerView.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                // SPACE_BETWEEN spreads chips and dividers across each flex line, putting the free
                // space between items rather than at the ends.
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
            adapter = chipGroupAdapter
            // With no item animator, changed rows dispatched by DiffUtil are redrawn without a
            // change animation.
            itemAnimator = null
        }
    }

    /**
     * Checks the chip whose label equals itemUniqueName and unchecks all others. A name that
     * matches no chip leaves every chip unchecked.
     */
    fun setCheckItem(itemUniqueName: String) {
        chipGroupAdapter.changeCheckedItems(itemUniqueName)
    }

    fun setData(data: List<ChipItem>, initCheck: Int, onItemClick: (String) -> Unit) {
        chipGroupAdapter.apply {
            // Labels are de-duplicated first because a label becomes the item's uniqueName, which
            // DiffUtil uses as identity. Each chip is followed by a Divider, and dropLast(1) removes
            // the last element. For chips A, B that gives [A, Divider, B, Divider] → [A, Divider,
            // B], so no trailing Divider stays. initCheck is compared against
            // indices after de-duplication, and no chip is checked when it matches none.
            updateChipItems(data.distinctBy { it.label }.foldIndexed(listOf<ChipGroupItem>()) { i, acc, item ->
                acc + listOf(ToggleableChipItem(item.label, initCheck == i, item.contentDescription), Divider)
            }.dropLast(1))
            // Replaced on every call. View holders read this property when a click happens, so
            // existing holders use the new listener.
            onItemClickListener = onItemClick
        }
    }

    private class ChipGroupAdapter(
        var onItemClickListener: ((itemUniqueName: String) -> Unit)? = null
    ) : RecyclerView.Adapter<ChipGroupViewHolder>() {

        /**
         * Only updateChipItems and changeCheckedItems replace the contents of this list. Binding
         * and click handling both index into it by adapter position.
         */
        private val chipItems = ArrayList<ChipGroupItem>()

        /**
         * Dividers fall through to the default view type, and onCreateViewHolder maps that type to
         * DividerViewHolder through its else branch.
         */
        override fun getItemViewType(position: Int): Int = when (chipItems[position]) {
            is ToggleableChipItem -> TYPE_TOGGLEABLE
            else -> super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipGroupViewHolder = when (viewType) {
            TYPE_TOGGLEABLE -> ToggleableViewHolder(
                ChipGroupToggleableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                c.C(itemView) {
                    // The position is read at click time because holders are recycled across rows.
                    // NO_POSITION means the holder is not tied to a row at that moment, so no name
                    // is reported.
                    val position = absoluteAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener?.invoke(chipItems[position].uniqueName)
                    }
                }
            }
            else -> DividerViewHolder(
                ChipGroupItemDividerBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int = chipItems.size

        fun updateChipItems(newItems: List<ChipGroupItem>) {
            // The diff must be computed before the old contents are cleared. Computing it
            // afterwards would compare the new list with itself and dispatch nothing.
            val diffResult = DiffUtil.calculateDiff(ChipItemDiffCallback(chipItems, newItems))
            chipItems.clear()
            chipItems.addAll(newItems)
            diffResult.dispatchUpdatesTo(this)
        }

        fun changeCheckedItems(itemUniqueName: String) {
            // Keeps order and dividers and only resets isChecked, so the list size never changes.
            // Example: chips A and B with A checked, and argument B, give A unchecked and B
            // checked. The diff matches both by name, finds their contents changed, and rebinds
            // only those two rows.
            val newChipItems = chipItems.map {
                (it as? ToggleableChipItem)
                    ?.let { val isChecked = (itemUniqueName == it.uniqueName); ToggleableChipItem(it.uniqueName, isChecked, it.content) }
                    ?: Divider
            }
            val diffResult = DiffUtil.calculateDiff(ChipItemDiffCallback(chipItems, newChipItems))
            chipItems.clear()
            chipItems.addAll(newChipItems)
            diffResult.dispatchUpdatesTo(this)
        }

        override fun onBindViewHolder(holder: ChipGroupViewHolder, position: Int) {
            holder.bindView(chipItems[position])
        }

    }

    /**
     * DiffUtil matches items by this identity. Every Divider shares one name, so the diff treats
     * dividers as interchangeable.
     */
    private interface ChipGroupItem {
        val uniqueName: String
    }

    /**
     * areContentsTheSame relies on data class equality over all three fields to detect a
     * checked-state change.
     */
    private data class ToggleableChipItem(
        override val uniqueName: String,
        val isChecked: Boolean,
        val content: String?
    ) : ChipGroupItem

    private object Divider : ChipGroupItem {
        override val uniqueName: String
            get() = "Divider"
    }

    companion object {
        // View type
        private const val TYPE_TOGGLEABLE = 1
    }

    private class ToggleableViewHolder(
        private val binding: ChipGroupToggleableItemBinding
    ) : ChipGroupViewHolder(binding.root) {

        override fun bindView(data: ChipGroupItem) {
            // Any other item type leaves the holder untouched.
            val item = data as? ToggleableChipItem ?: run { return }
            binding.uniqueLabel.apply {
                text = item.uniqueName
                // Both the text style and the background are set on every bind, so a recycled
                // holder never keeps the look of the row it showed before.
                setTextAppearance(
                    if (item.isChecked) {
                        R.style.Text14EmphasisLeft
                    } else {
                        R.style.Text14SecondaryLeft
                    }
                )
                background = if (item.isChecked) {
                    ContextCompat.getDrawable(
                        context,
                        com.fenletra.netbank.ui.investments.R.drawable.chip_group_toggleable_item_background
                    )
                } else {
                    null
                }
                // The spoken text combines the item's content with a selected marker, and the
                // marker is added only for the checked chip.
                contentDescription = binding.root.context.resources
                    .getString(com.fenletra.netbank.ui.investments.R.string.chip_item_accessibility,
                        item.content,
                        if (item.isChecked) binding.root.context.resources
                            .getString(com.fenletra.netbank.ui.investments.R.string.chip_item_selected)
                        else ""
                    )
            }
        }
    }

    private class DividerViewHolder(
        binding: ChipGroupItemDividerBinding
    ) : ChipGroupViewHolder(binding.root) {

        /**
         * Dividers carry no data, so binding does nothing.
         */
        override fun bindView(data: ChipGroupItem) = Unit

    }

    private abstract class ChipGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindView(data: ChipGroupItem)
    }

    private class ChipItemDiffCallback(
        private val oldChipItems: List<ChipGroupItem>,
        private val newChipItems: List<ChipGroupItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldChipItems.size

        override fun getNewListSize(): Int = newChipItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldChipItems[oldItemPosition].uniqueName == newChipItems[newItemPosition].uniqueName

        /**
         * Items with the same uniqueName but a different isChecked or content make this false, and
         * that triggers a rebind of the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            (oldChipItems[oldItemPosition] == newChipItems[newItemPosition])
    }

}
