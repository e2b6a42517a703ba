/*
 * Renders one stock row in the markets search results and turns a tap into arguments for the asset
 * overview screen. The item's background resource sets the row's shape. Rows with the top- or
 * bottom-rounded background get extra padding on that edge. Items that are not detail rows are
 * ignored.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecMarketsSearchDetailsItemBinding
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsSearchItem
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments

/**
 * ViewHolder to display item in search result list.
 */
class CommSecMarketsSearchDetailsItemViewHolder(
    private val viewBinding: ViewCommsecMarketsSearchDetailsItemBinding,
    private val onSearchItemClicked: (DomesticAssetOverviewArguments) -> Unit,
) : BaseCommSecViewHolder<CommSecMarketsSearchItem>(viewBinding.root) {
    override fun bind(item: CommSecMarketsSearchItem) {
        viewBinding.run {
            if (item is CommSecMarketsSearchItem.CommSecMarketsSearchDetailsItem) {
                commsecMarketsItemDescription.text = item.description
                commsecMarketsItemStockCode.text = item.stockCode
                // The spoken label is the stock code followed directly by the localized suffix,
                // with no separator added here.
                commsecMarketsItemStockCode.contentDescription =
                    item.stockCode + commsecMarketsItemStockCode.context.getString(
                        CommSecResources.string.commsec_markets_search_details_item_stock_code_content_description
                    )
                // Describes the row's click action to accessibility services, because the whole
                // row is the tap target.
                AccessibilityUtils.setAccessibilityActionContent(
                    root,
                    root.context.getString(CommSecResources.string.commsec_markets_search_details_item_stock_code_action_content)
                )
                root.background = AppCompatResources.getDrawable(root.context, item.background)

                divider.isVisible = item.dividerVisibility
                // getDimension returns pixels as a float, and toInt truncates it, so 10.5 becomes
                // 10.
                val itemRoundedCornerMargin =
                    root.resources.getDimension(R.dimen.spacing1x).toInt()

                // Only these two backgrounds change the padding. Any other background leaves the
                // padding as it was set before.
                if (item.background == CommSecResources.drawable.commsec_markets_search_details_top_rounded_background) {
                    root.setPadding(0, itemRoundedCornerMargin, 0, 0)
                } else if (
                    item.background == CommSecResources.drawable.commsec_markets_search_details_bottom_rounded_background
                ) {
                    root.setPadding(0, 0, 0, itemRoundedCornerMargin)
                }

                // The arguments are built at tap time from the item captured by this bind. Each
                // rebind replaces the listener with one for the new item.
                root.setOnClickListener {
                    onSearchItemClicked(
                        DomesticAssetOverviewArguments(
                            item.marketplace,
                            item.exchangeCode,
                            item.stockCode,
                            item.accountInfo
                        )
                    )
                }
            }
        }
    }
}
