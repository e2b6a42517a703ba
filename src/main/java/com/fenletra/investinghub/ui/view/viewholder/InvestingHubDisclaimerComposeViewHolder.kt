package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubDisclaimerBody
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

/**
 * Shows disclaimer text as a paragraph tile inside a Compose view.
 */
class InvestingHubDisclaimerComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        // Tying disposal to the view tree lifecycle lets a recycled row keep its composition while
        // detached.
        viewBinding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not a disclaimer item.
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.DisclaimerItem)?.run {
            viewBinding.root.setContent {
                HoneycombTheme {
                    // The body is wrapped as a disclaimer key type so the shared disclaimer
                    // composable can render it.
                    TileInvestingHubDisclaimerBody(
                        body = InvestingHubKeyTypeItem.DisclaimerBody(body)
                    )
                }
            }
        }
}
