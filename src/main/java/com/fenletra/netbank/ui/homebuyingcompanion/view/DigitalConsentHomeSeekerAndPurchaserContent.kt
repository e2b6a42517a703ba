/*
 * Shows the digital consent tile for home seekers and purchasers. It matches the home saver
 * variant except that no title is drawn, since null is always passed.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.DigiConsentTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

@Composable
fun DigitalConsentHomeSeekerAndPurchaserContent(
    digitalConsentContent: DigitalConsentContent,
    fragment: HomeBuyingSummaryFragment,
    consentProcessId: String
) {
    // This content decides what the tile shows. Its CTA interaction is also the key sent when the
    // tile is tapped.
    val digitalConsentTileContent = digitalConsentContent.consentTile.digitalConsentTileContent
    DigiConsentTile(
        title = null,
        digitalConsentTileContent = digitalConsentTileContent,
        onClick = {
            fragment.viewModel.onIntention(
                HomeBuyingSummary.HomeBuyingSummaryIntention.AcceptDigitalConsentClick(
                    consentProcessId = consentProcessId,
                    interactionKey = digitalConsentContent.consentTile.digitalConsentTileContent.digitalConsentTileCta.interaction
                )
            )
        }
    )
}
