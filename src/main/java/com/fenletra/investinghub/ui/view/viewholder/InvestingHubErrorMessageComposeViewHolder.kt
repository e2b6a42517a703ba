/*
 * Shows an error message row in the investing hub list. A bind with an error item replaces the
 * row's Compose content with a themed message built from the item's text; any other item leaves
 * the row as it was.
 */
package com.fenletra.investinghub.ui.view.viewholder

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubErrorMessage
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

class InvestingHubErrorMessageComposeViewHolder(private val viewBinding: TileInvestingHubComposeItemBinding) :
    InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        // Detaching the row from its window does not dispose the composition; it ends with the
        // view tree's lifecycle owner.
        viewBinding.root.setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }
    // Returns null when the item is not an error item
    override fun bindView(item: InvestingHubItem): Unit? =
        if (item is InvestingHubItem.ErrorItem) {
            // setContent evaluates to Unit, which becomes the non-null result of bindView for
            // error items.
            viewBinding.root.setContent {
                HoneycombTheme {
                    TileInvestingHubErrorMessage(
                        errorMessage = item.message,
                    )
                }
            }
        } else null
}
