/*
 * Binds a points-activity row by setting its label and forwarding taps, with the item's analytics
 * tag and SSO URL, to a Behaviour supplied by the owner.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderPointsActivityCollinsonBinding

class CollinsonAwardsHubPointsActivityItemHolder(
    private val viewBinding: AwardsHubViewHolderPointsActivityCollinsonBinding,
    private val behaviour: Behaviour
) : AwardsHubItemHolder(viewBinding.root) {

    interface Behaviour {
        fun onCollinsonPointsActivityClick(interactionTag: String, url: String)
    }

    override fun bind(item: AwardsHubBaseItem) {
        // Any other item type is ignored, and the view is left as it was.
        if (item is CollinsonAwardsHubPointsActivityItem) {
            viewBinding.pointsActivityText.apply {
                text = item.text

                setOnClickListener {
                    behaviour.onCollinsonPointsActivityClick(
                        item.interactionTag,
                        item.ssoUrl
                    )
                }
            }
        }
    }
}
