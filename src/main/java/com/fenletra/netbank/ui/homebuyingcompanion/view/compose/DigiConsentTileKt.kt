/*
 * Stores a composable lambda that renders DigiConsentTile with fixed sample title and consent
 * content, and with an onEvent handler that ignores every event.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileContent
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileCta

/**
 * The header text and the CTA text use the same value, "Read & Accept".
 */
private val lambda1: @Composable () -> Unit = {
    DigiConsentTile(
        title = "Title",
        digitalConsentTileContent = DigitalConsentTileContent(
            headerText = "Read & Accept",
            descriptionText = "We need your consent to share your info with third parties",
            cta = DigitalConsentTileCta(
                text = "Read & Accept",
                deepLink = "",
                contentDescription = "",
                interactionKey = ""
            )
        ),
        onEvent = {}
    )
}
