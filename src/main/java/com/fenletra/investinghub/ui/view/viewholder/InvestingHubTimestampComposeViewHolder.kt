/*
 * Binds the timestamp row. A timestamp item's time and date text go to a Compose tile, together
 * with a flag that is set when the item's product id maps to EverydayInvesting.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubTimestamp
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.netbank.business.investments.dto.InvestmentProductType

public class InvestingHubTimestampComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        viewBinding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not a timestamp item
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.TimestampItem)?.run {
            // This is skipped for non-timestamp items, so a recycled row keeps its previous
            // content in that case.
            viewBinding.root.setContent {
                HoneycombTheme {
                    // The cast cannot fail, because run only executes after the safe cast
                    // succeeded on the same item.
                    val type =
                        InvestmentProductType.fromProductId(productId = (item as InvestingHubItem.TimestampItem).productId)
                    // The third argument is true only for the EverydayInvesting product type.
                    TileInvestingHubTimestamp(
                        timeText,
                        dateText,
                        type == InvestmentProductType.EverydayInvesting
                    )
                }
            }
        }
}
