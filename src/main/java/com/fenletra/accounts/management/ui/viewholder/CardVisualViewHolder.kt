/*
 * Draws a CardVisualItem's card in the CardVisual view and relays its card and settings taps to
 * the account management behaviour.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.details.ui.api.customview.CardVisual
import com.fenletra.accounts.management.business.CardVisualItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewCardBinding

class CardVisualViewHolder(
    private val viewBinding: ViewCardBinding,
    private val behaviour: AccountManageBehaviour
) :
    AccountManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: AccountManageListItem) {
        if (item is CardVisualItem) {
            // A new listener is built on each bind and passed along with the nickname and
            // formatted number, so the view reports taps for the item just bound.
            viewBinding.cardVisual.setCardVisualItem(
                item = item.cardVisualDataItem,
                listener = object : CardVisual.CardVisualListener {
                    // The card id comes from the view's callback and is handed on unchanged.
                    override fun onCardClicked(cardId: Int) {
                        behaviour.onCardClicked(cardId)
                    }

                    override fun onCardSettingsButtonClicked(cardId: Int) {
                        behaviour.onCardSettingsButtonClicked(cardId)
                    }
                },
                cardNickName = item.cardNickName,
                formattedCardNumber = item.formattedCardNumber
            )
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Appearance does not depend on the position in the list
    }
}
