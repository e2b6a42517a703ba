/*
 * Binds a points-display row by writing the formatted balance with its label, then showing or
 * hiding a second text line depending on whether redeem text is present.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import android.view.View
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderPointsDisplayBinding
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.utils.StringUtils

class AwardsHubPointDisplayHolder(
    private val viewBinding: AwardsHubViewHolderPointsDisplayBinding,
) : AwardsHubItemHolder(viewBinding.root) {
    override fun bind(item: AwardsHubBaseItem) {
        // Items of any other type are ignored, so the views keep whatever they showed before.
        if (item is AwardsHubPointsDisplayItem) {
            // Joins the formatted balance and the label with one space; String.format prints a
            // null label as the text null.
            viewBinding.pointsText.text =
                String.format(
                    "%s %s",
                    Format.formatIntegerWithComma(item.pointsBalance),
                    item.awardsPointsText
                )
            // Both branches set visibility, so a rebound view never keeps the previous item's
            // state; GONE also frees the line's space.
            if (StringUtils.isNotBlank(item.redeemPointsText)) {
                viewBinding.qffOptedInText.visibility = View.VISIBLE
                viewBinding.qffOptedInText.text = item.redeemPointsText
            } else {
                viewBinding.qffOptedInText.visibility = View.GONE
            }
        }
    }
}
