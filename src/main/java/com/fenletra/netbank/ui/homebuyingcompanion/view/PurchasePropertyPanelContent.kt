/*
 * Renders the purchase property tile inside the Honeycomb theme and turns a click into navigation.
 * The tile gets both content objects and the purchaser flag. On click, the content's search key is
 * put into the tile's base URL, and the result goes straight to the fragment with the tile's
 * interaction key.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.PurchasePropertyTile

/** Refers to the Purchase Property tile **/
@Suppress("ViewModelForwarding")
class PurchasePropertyPanelContent(
    private val purchasePropertyContent: PurchasePropertyContent,
    private val purchasePropertyTileContent: PurchasePropertyTileContent,
    private val isPurchaser: Boolean,
    private val fragment: HomeBuyingSummaryFragment
) {
    @Composable
    fun Content() = HoneycombTheme {
        PurchasePropertyTile(
            purchasePropertyContent = purchasePropertyContent,
            purchasePropertyTileContent = purchasePropertyTileContent,
            isPurchaser = isPurchaser,
            onClicked = {
                // Only navigates when a search key is present to fill into the base URL
                val propertySearchKey = purchasePropertyContent.propertySearchKey
                if (propertySearchKey != null) {
                    // The replacement is case-sensitive and fills every placeholder, so
                    // /search/{propertySearchKey} with key AB12 gives /search/AB12. A null base
                    // URL skips the fragment call.
                    purchasePropertyTileContent.propertyBaseUrl?.replace(
                        oldValue = "{propertySearchKey}",
                        newValue = propertySearchKey,
                        ignoreCase = false
                    )?.also { fragment.onPurchasePropertyClicked(it, purchasePropertyTileContent.interactionKey) }
                }
            }
        )
    }
}
