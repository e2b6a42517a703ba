/*
 * Shows an entity details header as one row of the investing hub list. A bind with a matching item
 * replaces the row's Compose content with a themed header; other item types leave the row
 * unchanged.
 */
package com.fenletra.investinghub.ui.view.viewholder

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.EntityDetailsHeader
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

class InvestingHubEntityDetailsViewHolder(private val viewBinding: TileInvestingHubComposeItemBinding) :
    InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {
    init {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner
        // instead of window detach.
        viewBinding.root.setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not an entity details item
    override fun bindView(item: InvestingHubItem): Unit? =
        if (item is InvestingHubItem.EntityDetailsItem) {
            viewBinding.root.setContent {
                HoneycombTheme {
                    // The test tag is plain concatenation with no separator, so name "Fund A" with
                    // relationship type "OWNER" gives "Fund AOWNER".
                    EntityDetailsHeader(
                        entityName = item.entityName,
                        entityType = item.entityType,
                        testTag = item.entityName + item.entityRelationshipType
                    )
                }
            }
        } else null
}
