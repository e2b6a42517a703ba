package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileDismissActionContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.HomeInNudgeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Produces the UI content of the HomeIn Nudge tile.
 *
 * @param viewState The state of HomeIn Nudge tile.
 * @param fragment The fragment this view will be a child of.
 */
class HomeInNudgeTileThemeContent(
    private val viewState: HomeInNudgeTileContent,
    private val fragment: HomeBuyingSummaryFragment,
    private val applicationNumber: String
) {

    /**
     * Produces the UI content of the HomeIn Nudge tile.
     */
    @Composable
    fun Content() {
        // Keyed only on fragment, so the same lambda instance is reused across recompositions and
        // HomeInNudgeTile can skip when viewState is unchanged.
        val onDismiss = remember(fragment) {
            { dismissAction: HomeInNudgeTileDismissActionContent ->
                fragment.showHomeInNudgeTileConfirmationDialog(
                    confirmationInfo = dismissAction.confirmation
                )
            }
        }

        // Keyed on applicationNumber too, so a changed number yields a new lambda instead of one
        // substituting the stale value.
        val onLinkCta = remember(fragment, applicationNumber) {
            { linkCta: CtaContent ->
                fragment.viewModel.onIntention(
                    intention = HomeBuyingSummary.HomeBuyingSummaryIntention.HomeInNudgeTileClick(
                        interactionKey = linkCta.interactionKey,
                        // The link URL carries a placeholder for the application number
                        url = linkCta.url.replace(
                            oldValue = "\${applicationNumber}",
                            newValue = applicationNumber
                        ),
                        homeInNudgeTileStatus = HomeBuyingSummary.HomeInNudgeTileStatus.LinkCtaClicked
                    )
                )
            }
        }

        // Dismiss does not send an intention directly; it opens a confirmation dialog built from
        // the dismiss action's confirmation content.
        HomeInNudgeTile(
            homeInNudgeTile = viewState,
            onCloseClicked = onDismiss,
            onLinkCtaClicked = onLinkCta
        )
    }
}
