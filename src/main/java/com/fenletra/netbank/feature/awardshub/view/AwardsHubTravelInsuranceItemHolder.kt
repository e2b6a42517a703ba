/*
 * Binds an AwardsHubTravelInsuranceItem by setting its label and making that label clickable. A
 * tap passes the item's url and interaction tag, either of which may be null, to the Behaviour
 * given at construction.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.databinding.ViewHolderAwardsHubTravelInsuranceBinding

class AwardsHubTravelInsuranceItemHolder(private val viewBinding: ViewHolderAwardsHubTravelInsuranceBinding,
                                         private val behaviour: Behaviour)
    : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubTravelInsuranceItem) {
            viewBinding.travelInsuranceText.text = item.text
            // Only the text view takes the click, not the whole row. The listener is replaced on
            // each bind so it refers to the current item.
            viewBinding.travelInsuranceText.setOnClickListener {
                behaviour.onTravelInsuranceClick(item.url, item.interactionTag)
            }
        }
    }

    interface Behaviour {
        fun onTravelInsuranceClick(url: String?, interactionTag: String?)
    }
}
