/*
 * Binds an AwardsHubRedeemPointsHeaderItem. Its text appears only when it has visible content;
 * otherwise the text view is removed from the layout.
 */
package com.fenletra.netbank.feature.awardshub.view

import android.view.View
import com.fenletra.netbank.databinding.ViewHolderAwardsHubRedeemPointsHeaderBinding
import com.fenletra.netbank.utils.StringUtils

class AwardsHubRedeemPointsHeaderItemHolder(private val viewBinding: ViewHolderAwardsHubRedeemPointsHeaderBinding)
    : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubRedeemPointsHeaderItem) {
            // Visibility is set on both branches, so a recycled row never keeps the shown or
            // hidden state of an earlier item.
            if (StringUtils.isNotBlank(item.redeemPointsText)) {
                viewBinding.qffOptedInText.visibility = View.VISIBLE
                viewBinding.qffOptedInText.text = item.redeemPointsText
            } else {
                viewBinding.qffOptedInText.visibility = View.GONE
            }
        }
    }
}
