/*
 * Renders the two-button prompt for a card that still needs activating. `bind` handles only
 * `ActivateAndFindCard`. It picks the label text from whether the card is a credit card, sets
 * fixed button texts, and wires the left button to activation and the right one to the
 * where-is-my-card callback. `setLook` sets the panel background and divider visibility from the
 * row's position, independently of `bind`.
 */
package com.fenletra.netbank.ui.cards.carousel.ui.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.carousel.ui.CardActionListBehaviour
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardListAction
import com.fenletra.netbank.ui.cards.databinding.ItemTwoButtonActionListBinding

class DoubleActionItemViewHolder(
    val binding: ItemTwoButtonActionListBinding,
    val behaviour: CardActionListBehaviour
) : BaseActionViewHolder(binding.root) {

    override fun bind(cardAction: CardListAction) {
        when (cardAction) {
            is CardListAction.ActivateAndFindCard -> {
                val binding = binding

                // For example, a card with `isCreditCard` true shows the credit-card activation
                // label, and any other card shows the received-card label. Only the label differs,
                // while the buttons stay the same.
                if (cardAction.card.isCreditCard) {
                    binding.labelView.setText(R.string.action_list_label_credit_card_activate)
                } else {
                    binding.labelView.setText(R.string.action_list_label_received_card)
                }

                binding.buttonLeft.setText(R.string.action_list_activate)
                binding.buttonRight.setText(R.string.action_list_where_is_card)

                // The listener captures `cardAction.card`, so activation gets the card bound at
                // this call.
                binding.buttonLeft.setOnClickListener {
                    behaviour.onActivateCardClicked(cardAction.card)
                }

                binding.buttonRight.setOnClickListener { behaviour.onWhereIsMyCardClicked() }
            }
            else -> { /* Do nothing */
            }
        }
    }

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        val binding = binding

        // The lone-item case is matched before `isFirst` so that it gets the fully rounded panel.
        // Any row with `isFirst` true has its divider hidden.
        when {
            isFirst && isLast -> {
                binding.divider.visibility = View.GONE
                binding.root.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_top_and_bottom)
            }
            isFirst -> {
                binding.divider.visibility = View.GONE
                binding.root.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_top)
            }
            isLast -> {
                binding.divider.visibility = View.VISIBLE
                binding.root.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_bottom)
            }
            else -> {
                binding.divider.visibility = View.VISIBLE
                binding.root.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.panel_default)
            }
        }
    }
}
