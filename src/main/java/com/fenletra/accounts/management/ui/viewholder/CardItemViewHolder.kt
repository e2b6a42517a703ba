/*
 * Binds a CardItem row in the account management list with the card's nickname, formatted number
 * and an icon looked up by drawable name, and forwards taps on the row to the behaviour.
 * setUIByPosition then picks the panel background and divider visibility from where the row sits
 * in the run of card rows. Both calls shape the row, so the look comes from bind for content and
 * from setUIByPosition for framing.
 */
package com.fenletra.accounts.management.ui.viewholder

import android.annotation.SuppressLint
import android.view.View

import androidx.core.content.ContextCompat

import com.fenletra.accounts.management.business.CardItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemCardBinding

class CardItemViewHolder(
    viewBinding: ViewItemCardBinding,
    private val behaviour: AccountManageBehaviour
) :
    AccountManageBaseViewHolder(viewBinding.root) {

    private val divider = viewBinding.divider
    private val cardNameText = viewBinding.cardNameText
    private val cardNumberText = viewBinding.cardNumberText
    private val cardIcon = viewBinding.cardIcon

    /**
     * The suppression covers getIdentifier, which looks up a drawable by its string name at run
     * time.
     */
    @SuppressLint("DiscouragedApi")
    override fun bind(item: AccountManageListItem) {
        if (item is CardItem) {
            cardNameText.text = item.data.cardNickName
            cardNumberText.text = item.data.formattedCardNumber

            val drawableId = itemView.context.resources.getIdentifier(
                item.data.cardImageName,
                "drawable",
                itemView.context.packageName
            )
            // getIdentifier returns 0 when no such drawable exists
            if (drawableId == 0) {
                // INVISIBLE rather than GONE keeps the icon's space, so the text stays aligned
                // with rows that do show an icon.
                cardIcon.visibility = View.INVISIBLE
            } else {
                cardIcon.visibility = View.VISIBLE
                cardIcon.setImageResource(drawableId)
            }

            // The click listener and description are reset on every bind, so a recycled row never
            // keeps the previous card's handler or spoken text.
            itemView.setOnClickListener { behaviour.onClickLinkedCard(item) }
            itemView.contentDescription = item.accessibilityText
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        when {
            // Case order matters: a lone card is both top and bottom and must match here before
            // the single-flag branches below.
            isAtTop && isAtBottom -> {
                // is only card item
                divider.visibility = View.GONE
                itemView.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.manage_panel_top_and_bottom
                    )
            }
            isAtTop -> {
                // is top of list card items
                divider.visibility = View.VISIBLE
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.manage_panel_top)
            }
            isAtBottom -> {
                // is bottom of list card items
                divider.visibility = View.GONE
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.manage_panel_bottom)
            }
            else -> {
                // is middle of list card items
                divider.visibility = View.VISIBLE
                itemView.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.manage_panel)
            }
        }
    }
}
