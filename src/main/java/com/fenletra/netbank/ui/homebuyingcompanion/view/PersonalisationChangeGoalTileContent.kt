/*
 * Renders the personalisation change-goal tile and turns a goal click into a
 * PersonalisationChangeGoalClick intention on the fragment's view model. The state must be the
 * Show variant: Content reads the tile text and goal type from it, and the click handler reads its
 * application status, pending consent id and action URL.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.PersonalisationChangeGoalTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Represents the content, UI of Personalisation change goal tile.
 *
 * @param personalisationChangeGoalState the state of the tile.
 * @param fragment the fragment that this tile will be a child of.
 */
class PersonalisationChangeGoalTileContent(
    private val personalisationChangeGoalState: HomeBuyingSummary.PersonalisationChangeGoalState,
    private val fragment: HomeBuyingSummaryFragment
) {

    /**
     * UI content
     */
    @Composable
    fun Content() {
        // Requires the Show variant; any other PersonalisationChangeGoalState makes this cast
        // throw ClassCastException during composition.
        val tileInfoContent =
            (personalisationChangeGoalState as HomeBuyingSummary.PersonalisationChangeGoalState.Show).tileInfoContent
        val goalType =
            (personalisationChangeGoalState as HomeBuyingSummary.PersonalisationChangeGoalState.Show).goalType
        // Keyed on the state as well as the fragment, so a new Show state gives a new handler
        // carrying that state's current fields.
        val onGoalClick: (String) -> Unit = remember(fragment, personalisationChangeGoalState) {
            { interactionKey: String ->
                val show = personalisationChangeGoalState as HomeBuyingSummary.PersonalisationChangeGoalState.Show
                fragment.viewModel.onIntention(
                    HomeBuyingSummary.HomeBuyingSummaryIntention.PersonalisationChangeGoalClick(
                        interactionKey,
                        show.applicationStatus,
                        show.pendingConsentId,
                        show.actionUrl
                    )
                )
            }
        }

        PersonalisationChangeGoalTile(
            tileInfoContent = tileInfoContent,
            goalType = goalType,
            onChangeGoalClick = onGoalClick
        )
    }
}
