/*
 * Renders PartnerAndServicesTile with sample content and an empty click handler. The sample has
 * two description lines, two image URL entries and the type "key".
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.homehubinlife.business.model.PartnerAndServiceTileContent

@ScreenPreview
@Composable
private fun PartnerAndServicesTilePreview() {
    val partnerAndServicesTileContent = PartnerAndServiceTileContent(
        description1 = "Partner & Services",
        description2 = "Connect with our home buying partners and save on electricity, " +
            "internet and more.",
        linkText = "",
        url = "",
        imageUrls = listOf("", ""),
        type = "key",
    )

    // An empty lambda, so tapping the card does nothing here.
    val onClick: () -> Unit = {}

    PartnerAndServicesTile(
        content = partnerAndServicesTileContent,
        onCardClicked = onClick,
    )
}
