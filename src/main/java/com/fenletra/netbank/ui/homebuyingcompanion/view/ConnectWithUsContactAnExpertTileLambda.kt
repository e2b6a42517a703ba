package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ContactAnExpertTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Composable content for the Contact an Expert tile, wrapped in the Honeycomb theme.
 *
 * Both CTA click handlers are remembered against the fragment and the content model.
 *
 * @property contactAnExpertContent The content model containing CEBA and appointment CTA details.
 * @property showBookAppointmentCta Whether the book appointment CTA should be displayed.
 * @property tileTitle The title heading for the tile section.
 * @property isComposeUpliftEnabled Whether the compose-based uplift feature is enabled.
 * @property fragment The host fragment that provides access to the ViewModel for intent dispatch.
 */
class ConnectWithUsContactAnExpertTileLambda(
    private val contactAnExpertContent: ContactAnExpertContent,
    private val showBookAppointmentCta: Boolean,
    private val tileTitle: String,
    private val isComposeUpliftEnabled: Boolean,
    private val fragment: HomeBuyingSummaryFragment,
) {
    /**
     * The expression body returns the HoneycombTheme call, so the handlers and the tile are built
     * inside the theme scope.
     */
    @Composable
    operator fun invoke() = HoneycombTheme {
        // The String argument the tile passes in is ignored; the URL and interaction key always
        // come from cebaCTA on the content model captured here.
        val onCebaClick = remember(fragment, contactAnExpertContent) {
            { _: String ->
                fragment.viewModel.onIntention(
                    HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                        url = contactAnExpertContent.cebaCTA.url,
                        interactionKey = contactAnExpertContent.cebaCTA.interactionKey
                    )
                )
            }
        }

        // Same shape as the CEBA handler but reads appointmentCTA and adds a tile action type, so
        // the viewModel can tell a booking click apart from a CEBA one.
        val onAppointmentClick = remember(fragment, contactAnExpertContent) {
            { _: String ->
                fragment.viewModel.onIntention(
                    HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                        url = contactAnExpertContent.appointmentCTA.url,
                        interactionKey = contactAnExpertContent.appointmentCTA.interactionKey,
                        tileActionType = HomeBuyingSummary.TileActionType.ContactAnExpertBookAppointment
                    )
                )
            }
        }

        // showBookAppointmentCta is only forwarded; onAppointmentClick is built whether or not the
        // appointment CTA is shown.
        ContactAnExpertTile(
            contactAnExpertContent = contactAnExpertContent,
            showBookAppointmentCta = showBookAppointmentCta,
            tileTitle = tileTitle,
            isComposeUpliftEnabled = isComposeUpliftEnabled,
            onCebaCTAClicked = onCebaClick,
            onBookAppointmentCTAClicked = onAppointmentClick
        )
    }
}
