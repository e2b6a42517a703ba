/*
 * Fills the holdings footer row. The timestamp is inserted into a localized last-updated format
 * string, the important information is set as an HTML string, and the divider follows the item's
 * flag.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsFooterBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem

/**
 * ViewHolder for rendering the Holdings Footer list item
 */
class CommSecFooterViewHolder(
    private val viewBinding: ViewHoldingsFooterBinding
) : BaseCommSecViewHolder<HoldingsListItem>(viewBinding.root) {

    override fun bind(item: HoldingsListItem) {
        // Rows of any other kind leave the views as they were.
        if (item is HoldingsListItem.FooterListItem) {
            viewBinding.run {
                txtLastUpdatedTimestamp.text = String.format(
                    root.context.getString(CommSecResources.string.commsec_last_updated),
                    item.lastUpdatedTimestamp
                )
                txtImportantInformation.htmlString = item.importantInformation
                divider.show(item.showDivider)
            }
        }
    }
}
