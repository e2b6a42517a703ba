package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helix.services.content.Section
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.ui.cardsettings.databinding.ItemTokenisedcardReplacementResultBinding

/**
 * This adapter shows a list of copy sections, and any blank field in a section hides its matching
 * view.
 */
class CardReplacementAdapter(
    val cardlessCashNav: CardlessCashNav
) : RecyclerView.Adapter<CardReplacementAdapter.ConfirmCopyViewHolder>() {
    /**
     * The adapter starts empty until setData is called, so getItemCount returns 0 before then.
     */
    private var copySections: List<Section> = ArrayList()

    /**
     * Card Replacement ViewHolder, which holds one section of the
     * copy shown in the recycler view
     */
    class ConfirmCopyViewHolder(
        private val itemBinding: ItemTokenisedcardReplacementResultBinding,
        val cardlessCashNav: CardlessCashNav
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(currentSection: Section) {
            // View holders are recycled, so every view is made visible again first. Without this,
            // a view hidden for an earlier section that lacked that field would stay hidden for a
            // section that has it.
            resetViewStatus(itemBinding)

            // A null, empty or whitespace-only field hides its view. For example, a title of "  "
            // hides the heading.
            if (currentSection.symbol.isNullOrBlank()) {
                itemBinding.emphasisSymbol.isVisible = false
            } else {
                // Text is only set for non-blank fields. A hidden view keeps the text from its
                // previous binding, but it is not visible.
                itemBinding.emphasisSymbol.text = currentSection.symbol
            }
            if (currentSection.title.isNullOrBlank()) {
                itemBinding.cardReplaceConfirmSectionHeading.isVisible = false
            } else {
                itemBinding.cardReplaceConfirmSectionHeading.text =
                    currentSection.title
            }

            if (currentSection.secondaryTitle.isNullOrBlank()) {
                itemBinding.cardReplaceConfirmSecondaryTitle.isVisible = false
            } else {
                itemBinding.cardReplaceConfirmSecondaryTitle.text =
                    currentSection.secondaryTitle
            }
            if (currentSection.content.isNullOrBlank()) {
                itemBinding.cardReplaceConfirmSectionBody.isVisible = false
            } else {
                itemBinding.cardReplaceConfirmSectionBody.text =
                    currentSection.content
            }
        }

        private fun resetViewStatus(itemBinding: ItemTokenisedcardReplacementResultBinding) {
            itemBinding.emphasisSymbol.isVisible = true
            itemBinding.cardReplaceConfirmSectionHeading.isVisible = true
            itemBinding.cardReplaceConfirmSecondaryTitle.isVisible = true
            itemBinding.cardReplaceConfirmSectionBody.isVisible = true
        }
    }

    /**
     * Creates a new [ConfirmCopyViewHolder]
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConfirmCopyViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = ItemTokenisedcardReplacementResultBinding.inflate(
            inflater,
            parent,
            false
        )
        return ConfirmCopyViewHolder(view, cardlessCashNav)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the contents
     * of the [ConfirmCopyViewHolder.itemView] to reflect the item at the given position.
     *
     * @param holder   The [ConfirmCopyViewHolder] which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ConfirmCopyViewHolder, position: Int) {
        // Positions are assumed to be in range of the current list, which getItemCount guarantees
        // while the list is not swapped during layout.
        holder.bind(copySections[position])
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     */
    override fun getItemCount(): Int = copySections.size

    fun setData(
        copySections: List<Section>
    ) {
        // The caller's list is kept by reference rather than copied, so mutating it later without
        // calling setData leaves the view out of sync.
        this.copySections = copySections
        // Every row is rebound, with no item-level diffing or animation.
        notifyDataSetChanged()
    }
}
