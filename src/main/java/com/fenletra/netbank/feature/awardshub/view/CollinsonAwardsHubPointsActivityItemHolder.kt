/*
 * Binds a CollinsonAwardsHubPointsActivityItem by setting its text. A tap on that text sends the
 * item's interactionTag and ssoUrl to the Behaviour given at construction.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.databinding.ViewHolderAwardsHubPointsActivityCollinsonBinding

class CollinsonAwardsHubPointsActivityItemHolder(
        private val viewBinding: ViewHolderAwardsHubPointsActivityCollinsonBinding,
        private val behaviour: Behaviour
) : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is CollinsonAwardsHubPointsActivityItem) {
            viewBinding.pointsActivityText.text = item.text
            viewBinding.pointsActivityText.setOnClickListener {
                // The arguments go tag first, then URL. The travel insurance callback takes them
                // in the opposite order.
                behaviour.onCollinsonPointsActivityClick(item.interactionTag, item.ssoUrl)
            }
        }
    }

    interface Behaviour {

        fun onCollinsonPointsActivityClick(interactionTag: String?, ssoUrl: String?)
    }
}
