/*
 * Renders the single-button activation row. `bind` handles `ActivateTmcAndKeyCard` and
 * `ActivateStepPayCard`, and both send their card to `onActivateCardClicked`. `setLook` only swaps
 * the panel background by list position.
 */
package com.fenletra.netbank.ui.cards.carousel.ui.viewholders

import androidx.core.content.ContextCompat
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.carousel.ui.CardActionListBehaviour
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardListAction
import com.fenletra.netbank.ui.cards.databinding.ItemOneButtonActionListBinding

class OneActionItemViewHolder(
    val binding: ItemOneButtonActionListBinding,
    val behaviour: CardActionListBehaviour
) : BaseActionViewHolder(binding.root) {

    override fun bind(cardAction: CardListAction) {

        when (cardAction) {
            is CardListAction.ActivateTmcAndKeyCard -> {
                // Only the click listener is set for this action. `labelViewSingle` keeps whatever
                // text it already had, from the layout or from an earlier bind of this recycled
                // holder.
                binding.buttonAction.setOnClickListener {
                    behaviour.onActivateCardClicked(cardAction.card)
                }
            }
            is CardListAction.ActivateStepPayCard -> {
                with(binding) {
                    // This action also sets the label, so it overwrites any text left by a
                    // previous bind.
                    labelViewSingle.setText(R.string.action_list_activate_card_now)
                    buttonAction.setOnClickListener {
                        behaviour.onActivateCardClicked(cardAction.card)
                    }
                }
            }
            else -> { /* Do nothing */
            }
        }
    }

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        val binding = binding
        // The combined first-and-last case comes first so that a lone row gets both corners
        // rounded rather than only the top.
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
