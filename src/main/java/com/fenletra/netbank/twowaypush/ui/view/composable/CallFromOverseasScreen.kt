/*
 * Renders the overseas call result page from the state CallFromOverseasViewModel exposes, using
 * one left-aligned result template with the feedback pictogram in both states. While the state is
 * Loading the page is built from bundled string resources; once the CallFromOverseasScreen state
 * arrives, its content supplies the title, body and button text. Both branches route the primary
 * button to onCallFromOverseasClicked and the close action to onCloseClicked, so the caller
 * handles all navigation.
 */
package com.fenletra.netbank.twowaypush.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.twowaypush.ui.R as TwoWayPushUiResources
import com.fenletra.netbank.twowaypush.ui.view.contract.CallFromOverseasContract
import com.fenletra.netbank.twowaypush.ui.viewmodel.CallFromOverseasViewModel

@Composable
fun CallFromOverseasScreen(
    viewModel: CallFromOverseasViewModel,
    onCloseClicked: () -> Unit,
    onCallFromOverseasClicked: () -> Unit,
) {
    // Collects viewState with lifecycle awareness, so collection pauses while the lifecycle is
    // below started and each new state recomposes this screen.
    val viewState by viewModel.viewState
        .collectAsStateWithLifecycle()

    // Binding viewState to a local val lets each branch smart-cast it and read state.content.
    when (val state = viewState) {
        is CallFromOverseasContract.CallFromOverseasScreenState.Loading -> {
            // The trailing empty lambda passes no extra content into the template.
            TemplateResultPageLeftAligned(
                TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = stringResource(id = TwoWayPushUiResources.string.call_overseas_title),
                    body = stringResource(id = TwoWayPushUiResources.string.call_overseas_message_number),
                    customIcon = R.drawable.pictogram_feedback64,
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = stringResource(id = TwoWayPushUiResources.string.btn_ok_got_it),
                        primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                        onClickPrimaryAction = onCallFromOverseasClicked
                    ),
                    onCloseClickedAction = onCloseClicked
                )
            ) {
            }
        }
        is CallFromOverseasContract.CallFromOverseasScreenState.CallFromOverseasScreen -> {
            // Same layout and callbacks as the Loading branch, but the heading, body and button
            // label come from state.content instead of string resources.
            TemplateResultPageLeftAligned(
                TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = state.content.title,
                    body = state.content.body,
                    customIcon = R.drawable.pictogram_feedback64,
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = state.content.actionButton,
                        primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                        onClickPrimaryAction = onCallFromOverseasClicked
                    ),
                    onCloseClickedAction = onCloseClicked
                )
            ) {
            }
        }
    }
}
