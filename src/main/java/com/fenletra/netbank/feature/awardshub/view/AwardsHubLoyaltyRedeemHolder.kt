/*
 * Binds an AwardsHubLoyaltyRedeemItem to one row. It loads the item's image, fills the description
 * with the amount shown in bold, and shows or hides a points line. Clicks on the whole row go back
 * to the Behaviour passed in at construction.
 */
package com.fenletra.netbank.feature.awardshub.view

import android.text.Html
import android.view.View
import com.fenletra.netbank.R
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ViewHolderAwardsHubLoyaltyRedeemBinding
import com.squareup.picasso.Picasso

class AwardsHubLoyaltyRedeemHolder(private val viewBinding: ViewHolderAwardsHubLoyaltyRedeemBinding,
                                   private val behaviour: Behaviour) : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        // Items of any other type are ignored, and the row keeps whatever it showed before.
        if (item is AwardsHubLoyaltyRedeemItem) {
            Picasso.get()
                .load(item.imageUrl)
                .into(viewBinding.loyaltyIcon)

            // A null or blank text leaves descriptionText empty, so a recycled view does not keep
            // the previous row's description.
            viewBinding.descriptionText.text = ""
            item.displayText?.let {
                if (it.isNotBlank()) {
                    // Every "{amount}" becomes a bold dollar value before the text is parsed as
                    // HTML. For example, amount 50 and "Get {amount} off" give "Get <b>$50</b>
                    // off".
                    val htmlText = it.replace("{amount}", "<b>$${item.amount}</b>")
                    viewBinding.descriptionText.text = Html.fromHtml(htmlText)
                }
            }

            // A null showPoints counts as false, so the points line is removed from the layout.
            if (item.showPoints == true) {
                viewBinding.pointsText.visibility = View.VISIBLE
                viewBinding.pointsText.text = itemView.context.getString(R.string.awards_hub_redeem_points_display,
                                                                         Format.formatIntegerWithComma(
                                                                             item.totalPoints))
            } else {
                viewBinding.pointsText.visibility = View.GONE
            }

            // The listener is replaced on each bind, so a recycled row reports its current item
            // rather than an earlier one.
            viewBinding.rootLayout.setOnClickListener {
                behaviour.onRedeemItemClicked(item)
            }
        }
    }

    interface Behaviour {
        fun onRedeemItemClicked(item: AwardsHubLoyaltyRedeemItem)
    }
}
