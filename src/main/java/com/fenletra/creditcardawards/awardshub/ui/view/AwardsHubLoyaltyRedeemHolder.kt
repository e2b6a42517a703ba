package com.fenletra.creditcardawards.awardshub.ui.view

import android.text.Html
import android.view.View

import com.fenletra.creditcardawards.awardshub.ui.R
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderLoyaltyRedeemBinding
import com.fenletra.netbank.business.Format
import com.squareup.picasso.Picasso

class AwardsHubLoyaltyRedeemHolder(
    private val viewBinding: AwardsHubViewHolderLoyaltyRedeemBinding,
    private val behaviour: Behaviour
) : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubLoyaltyRedeemItem) {
            Picasso.get().load(item.imageUrl).into(viewBinding.loyaltyIcon)

            // A null or blank display text skips this block, so the description is cleared first
            // for a recycled row.
            viewBinding.descriptionText.text = ""
            // Every "{amount}" becomes the bold amount with a dollar sign, so "Get {amount} off"
            // with amount 25 shows "Get $25 off" with "$25" in bold.
            item.displayText?.takeUnless { it.isBlank() }?.let { displayText ->
                val formattedText = displayText.replace(
                    "{amount}",
                    "<b>$${item.amount}</b>"
                )

                viewBinding.descriptionText.text = Html.fromHtml(formattedText)
            }

            // Comparing with true treats null as false and hides the line. Both branches set the
            // visibility, so a recycled row is always reset.
            if (item.showPoints == true) {
                viewBinding.pointsText.visibility = View.VISIBLE
                viewBinding.pointsText.text =
                    itemView.context.getString(
                        R.string.awards_hub_redeem_points_display,
                        Format.formatIntegerWithComma(item.totalPoints)
                    )
            } else {
                viewBinding.pointsText.visibility = View.GONE
            }

            // The listener takes the item being bound, so a recycled row reports its current item
            // and not an earlier one.
            viewBinding.rootLayout.setOnClickListener { behaviour.onRedeemItemClicked(item) }
        }
    }

    interface Behaviour {
        fun onRedeemItemClicked(item: AwardsHubLoyaltyRedeemItem)
    }
}
