/*
 * Renders a single labelled tile in the card action list. `bind` matches the `CardListAction`
 * subtype and gives the tile a label and a click listener that forwards to a
 * `CardActionListBehaviour` callback. `setLook` shapes the tile by its position in the list: it
 * picks a rounded or plain panel background and shows or hides the divider. The two calls act on
 * separate parts of the view, so they can run in either order.
 */
package com.fenletra.netbank.ui.cards.carousel.ui.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.netbank.ui.cards.R
import com.fenletra.netbank.ui.cards.carousel.ui.CardActionListBehaviour
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardListAction
import com.fenletra.netbank.ui.cards.databinding.ItemActionListBinding

class ActionItemViewHolder(
    val binding: ItemActionListBinding,
    val behaviour: CardActionListBehaviour
) : BaseActionViewHolder(binding.root) {

    /**
     * Every handled branch both sets the label and replaces the tile's click listener. A recycled
     * holder therefore drops the handler left from the action it showed before. An action with no
     * branch falls to `else` and changes nothing, so the tile keeps whatever label and listener it
     * last had.
     */
    override fun bind(cardAction: CardListAction) {

        val root = binding.actionListTile

        when (cardAction) {
            is CardListAction.AddToWallet -> {
                root.setLabel(R.string.action_list_add_to_wallet)
                // The lambda captures this `cardAction`. A click passes the
                // `tokenisableCardResponse` from the action bound at that time, even if the data
                // is replaced later without a new `bind`.
                root.setOnClickListener {
                    behaviour.onAddToWalletClicked(cardAction.tokenisableCardResponse)
                }
            }
            is CardListAction.CardSettings -> {
                root.setLabel(R.string.action_list_go_to_card_settings)
                root.setOnClickListener {
                    behaviour.onGoToCardSettingsClicked()
                }
            }
            is CardListAction.LockCardTemporarily -> {
                root.setLabel(R.string.action_list_lock_card_temporarily)
                root.setOnClickListener { behaviour.onLockCardClicked() }
            }
            is CardListAction.ReportCardLSD -> {
                root.setLabel(R.string.action_list_report_lsd)
                root.setOnClickListener { behaviour.onLostStolenClicked() }
            }
            is CardListAction.ActivateStepPayCard -> {
                root.setLabel(R.string.action_list_activate_card_now)
                // The `card` passed to the callback is the one captured when this action was
                // bound.
                root.setOnClickListener {
                    behaviour.onActivateDigitalCardClicked(cardAction.card)
                }
            }
            is CardListAction.ActivateTmcAndKeyCard -> {
                root.setLabel(R.string.action_list_go_to_card_settings)
                root.setOnClickListener {
                    behaviour.onActivateCardClicked(cardAction.card)
                }
            }
            is CardListAction.Renew -> {
                root.setLabel(R.string.action_list_renew)
                root.setOnClickListener {
                    behaviour.onRenewCardClicked()
                }
            }
            is CardListAction.ManageCreditLimit -> {
                root.setLabel(R.string.action_list_manage_credit_limit)
                root.setOnClickListener {
                    behaviour.onManageCreditLimitClicked()
                }
            }
            is CardListAction.SwitchDebitCard -> {
                // This label is read from the card settings API module's resources, not from this
                // module's `R`.
                root.setLabel(com.fenletra.netbank.cardsettings.ui.api.R.string.switch_debit_card)
                root.setOnClickListener {
                    behaviour.onSwitchDebitCardClicked()
                }
            }
            else -> { /* Do nothing */
            }
        }
    }

    /**
     * There are four cases, e.g. a lone item gives `isFirst=true, isLast=true`, which yields
     * rounded top and bottom with the divider gone. The divider is hidden whenever `isFirst` is
     * true and shown otherwise.
     */
    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        val binding = binding
        when {
            // This combined test must come first. A lone item also satisfies `isFirst`, and
            // matching that branch first would give it only a rounded top.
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
                // Middle items get the square panel and keep the divider visible.
                binding.divider.visibility = View.VISIBLE
                binding.root.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.panel_default)
            }
        }
    }
}
