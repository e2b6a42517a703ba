/*
 * Shows an AwardsHubPointsDisplayItem as a single line: the formatted balance, a space, then the
 * points label.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.business.Format
import com.fenletra.netbank.databinding.ViewHolderAwardsHubPointsDisplayBinding

class AwardsHubPointsDisplayHolder(private val viewBinding: ViewHolderAwardsHubPointsDisplayBinding)
    : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubPointsDisplayItem) {
            // The balance goes through Format before it is joined with the label, so digit
            // grouping comes from that helper.
            viewBinding.pointsText.text = String.format("%s %s",
                    Format.formatIntegerWithComma(item.pointsBalance),
                    item.awardsPointsText)
        }
    }
}
