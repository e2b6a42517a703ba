/*
 * Binds a clickable travel insurance row: it sets the text and passes taps to the supplied
 * Behaviour, which decides what to do with the URL and tag.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderTravelInsuranceBinding

class AwardsHubTravelInsuranceItemHolder(
    private val viewBinding: AwardsHubViewHolderTravelInsuranceBinding,
    private val behaviour: Behaviour
) : AwardsHubItemHolder(viewBinding.root) {

    interface Behaviour {
        fun onTravelInsuranceClick(interactionTag: String?, url: String?)
    }

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubTravelInsuranceItem) {
            viewBinding.travelInsuranceText.text = item.text

            // Each bind replaces the listener, so a tap reports the currently bound item's values.
            viewBinding.travelInsuranceText.setOnClickListener {
                behaviour.onTravelInsuranceClick(item.interactionTag, item.url)
            }
        }
    }
}
