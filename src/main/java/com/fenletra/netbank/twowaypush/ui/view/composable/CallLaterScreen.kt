/*
 * Renders the call-later result page from CallLaterViewModel's view state, using one left-aligned
 * template with the lock pictogram. The Loading state builds its text from string resources, while
 * the CallLaterScreen state takes the title, body and button label from its content. In both
 * states the primary button and the close action call navigateBack, so this screen only leaves by
 * going back.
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
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.twowaypush.ui.R as TwoWayPushUiResources
import com.fenletra.netbank.twowaypush.ui.view.contract.CallLaterContract
import com.fenletra.netbank.twowaypush.ui.viewmodel.CallLaterViewModel
import com.fenletra.netbank.ui.base.R as BaseResources

@Composable
fun CallLaterScreen(
    viewModel: CallLaterViewModel,
    navigateBack: () -> Unit
) {
    // Recomposes on every emitted state, collecting only while the lifecycle is at least started.
    val viewState by viewModel.viewState
        .collectAsStateWithLifecycle()

    when (val state = viewState) {
        is CallLaterContract.CallLaterScreenState.Loading -> {
            // The trailing empty lambda adds no content below the template's own heading, body and
            // actions.
            TemplateResultPageLeftAligned(
                TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = stringResource(id = TwoWayPushUiResources.string.call_later_title),
                    body = stringResource(
                        id = TwoWayPushUiResources.string.call_later_message,
                        stringResource(id = TwoWayPushUiResources.string.call_later_number)
                    ),
                    customIcon = R.drawable.pictogram_lock64,
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = stringResource(id = BaseResources.string.btn_okay),
                        primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                        onClickPrimaryAction = navigateBack
                    ),
                    onCloseClickedAction = navigateBack
                )
            ) {
            }
        }
        is CallLaterContract.CallLaterScreenState.CallLaterScreen -> {
            // Content text replaces the resource strings here; the icon, button style and
            // callbacks stay identical to the Loading branch.
            TemplateResultPageLeftAligned(
                TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = state.content.title,
                    body = state.content.body,
                    customIcon = R.drawable.pictogram_lock64,
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = state.content.actionButton,
                        primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                        onClickPrimaryAction = navigateBack
                    ),
                    onCloseClickedAction = navigateBack
                )
            ) {
            }
        }
    }
}

@Composable
fun CallLaterScreenPreview() {
    HoneycombTheme {
    }
}
