/*
 * Renders the header-style action tile, which handles only the `Awards` action. `bind` sets its
 * label and a click listener that calls `onViewAwardsClicked`. `setLook` assigns one of four panel
 * backgrounds from the item's list position and changes nothing else.
 */
package com.fenletra.netbank.ui.cards.carousel.ui.viewholders

import androidx.core.content.ContextCompat
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.carousel.ui.CardActionListBehaviour
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardListAction
import com.fenletra.netbank.ui.cards.databinding.ItemActionWithHeadertBinding

class ActionItemWIthHeaderViewHolder(
    val binding: ItemActionWithHeadertBinding,
    val behaviour: CardActionListBehaviour
) : BaseActionViewHolder(binding.root) {

    /**
     * Any action other than `Awards` falls to `else`, so the tile keeps its previous label and
     * listener.
     */
    override fun bind(cardAction: CardListAction) {
        val root = binding.actionListTile
        when (cardAction) {
            is CardListAction.Awards -> {
                root.setLabel(R.string.action_list_view_awards)
                root.setOnClickListener {
                    behaviour.onViewAwardsClicked()
                }
            }
            else -> { /* Do nothing */
            }
        }
    }

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        val binding = binding
        // The `when` is used as an expression, so exactly one drawable is assigned. The
        // first-and-last case is tested before `isFirst` alone so that a single item gets both
        // corners rounded.
        binding.root.background = when {
            isFirst && isLast -> {
                ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_top_and_bottom)
            }
            isFirst -> {
                ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_top)
            }
            isLast -> {
                ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_bottom)
            }
            else -> {
                ContextCompat.getDrawable(itemView.context, R.drawable.panel_default)
            }
        }
    }
}
