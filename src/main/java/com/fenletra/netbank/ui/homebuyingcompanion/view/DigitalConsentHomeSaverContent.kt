/*
 * Shows the digital consent tile in the home saver layout with a caller-supplied title. A tap
 * reports acceptance of the given consent process to the fragment's view model.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.DigiConsentTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

@Composable
fun DigitalConsentHomeSaverContent(
    title: String?,
    digitalConsentContent: DigitalConsentContent,
    fragment: HomeBuyingSummaryFragment,
    consentProcessId: String
) {
    // The nested tile content drives both what is drawn and, through its CTA, the interaction key
    // sent on tap.
    val digitalConsentTileContent = digitalConsentContent.consentTile.digitalConsentTileContent
    DigiConsentTile(
        title = title,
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
