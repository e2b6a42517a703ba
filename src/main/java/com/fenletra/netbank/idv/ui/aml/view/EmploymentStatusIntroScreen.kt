/*
 * Renders the intro step that comes before the employment questions: a heading, a body text from
 * the caller, a Next button and, when enabled, a save-and-exit button with a confirmation dialog.
 * EmploymentStatusIntroScreen reads the view model state with lifecycle awareness and wraps
 * EmploymentStatusIntroContent in IdvScaffold. It also adds a full-screen spinner that tracks the
 * loading state. The content holds no state except a remembered flag for dialog visibility.
 * Navigation is left to the onNextClicked and exitFlow callbacks, while analytics go back to the
 * view model as EmploymentStatusIntroUiEvent values.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.GlobalInfoDetails
import com.fenletra.netbank.idv.ui.R as ResourceIds
import com.fenletra.netbank.idv.ui.aml.model.EmploymentStatusIntroContract.EmploymentStatusIntroUiEvent
import com.fenletra.netbank.idv.ui.aml.viewmodel.EmploymentStatusIntroViewModel
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.view.SaveAndExitAlert
import com.fenletra.netbank.ui.base.R as BaseResources

@Composable
internal fun EmploymentStatusIntroContent(
    modifier: Modifier,
    subTitleContent: String,
    onNextClicked: () -> Unit,
    details: GlobalInfoDetails? = null,
    exitFlow: () -> Unit,
    saveAndExitFlag: Boolean = false,
    onUiEvent: (EmploymentStatusIntroUiEvent) -> Unit,
) {
    // Starts false so the dialog stays hidden until the tertiary button is tapped; remember keeps
    // the value across recompositions.
    val showSaveDialog = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(
                start = LumenTheme.dimensions.spacing2x,
                top = LumenTheme.dimensions.spacing2x,
                end = LumenTheme.dimensions.spacing2x,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title, subtitle and Next button are stacked top to bottom in the Column, with horizontal
        // and top spacing but no bottom padding.
        TitleComposable()
        SubTitleComposable(subTitleContent)
        NextButtonComposable { onNextClicked() }
        // Both conditions are needed because the button's label, tracker tag and interaction key
        // all come from details.saveProgressCTA; with the flag on but details not yet loaded, no
        // button is drawn.
        if (saveAndExitFlag && details != null) {
            // The click first sets the flag that opens the dialog, then reports the CTA's
            // interaction key, so tracking never blocks the dialog.
            ButtonTertiary(
                modifier = Modifier
                    .padding(
                        top = LumenTheme.dimensions.spacing100,
                        bottom = LumenTheme.dimensions.spacing200,
                    )
                    .testTag("documentSelectionSaveAndExit")
                    .behaviouralTrackerButton(
                        elementId = details.saveProgressCTA.meltaTecTag,
                        text = details.saveProgressCTA.cta,
                    ),
                text = details.saveProgressCTA.cta,
                onClick = {
                    showSaveDialog.value = true
                    onUiEvent.invoke(EmploymentStatusIntroUiEvent.TrackInteraction(
                        interactionKey = details.saveProgressCTA.interactionKey
                    ))
                },
            )
        }
        if (showSaveDialog.value) {
            // Details is read again with safe calls, because the earlier null check does not cover
            // this block. If details or its confirmationDialog is null, nothing is drawn even
            // though showSaveDialog stays true.
            val confirmationDialog = details?.saveProgressCTA?.confirmationDialog
            if (confirmationDialog != null) {
                // Confirming runs exitFlow and then tracks the affirmative key. Going back only
                // clears the flag, which removes the dialog on the next recomposition, and tracks
                // the deny key.
                SaveAndExitAlert(
                    onSaveAndExitClick = {
                        exitFlow.invoke()
                        onUiEvent.invoke(EmploymentStatusIntroUiEvent.TrackInteraction(
                            interactionKey = confirmationDialog.affirmativeCta.interactionKey
                        ))
                    },
                    onGoBackClick = {
                        showSaveDialog.value = false
                        onUiEvent.invoke(EmploymentStatusIntroUiEvent.TrackInteraction(
                            interactionKey = confirmationDialog.denyCta.interactionKey
                        ))
                    },
                    affirmativeActionText = confirmationDialog.affirmativeCta.text,
                    dismissActionText = confirmationDialog.denyCta.text,
                    title = confirmationDialog.title,
                    message = confirmationDialog.message
                )
            }
        }
    }
}

/**
 * Uses double font scale to check how the long subtitle wraps. Details is left null, so only the
 * title, subtitle and Next button appear. The trailing lambda is the onUiEvent handler.
 */
@Preview(name = "Large Font Scale", fontScale = 2f)
@Composable
private fun EmploymentStatusIntroPreview() {
    FenletraTheme {
        EmploymentStatusIntroContent(
            modifier = Modifier,
            subTitleContent = "If you have more than one job, please select the most " +
                    "significant employment if possible.",
            onNextClicked = {},
            exitFlow = {},
        ) {
            // no action
        }
    }
}

@Composable
internal fun EmploymentStatusIntroScreen(
    navController: NavController,
    viewModel: EmploymentStatusIntroViewModel,
    subTitleContent: String,
    onNextClicked: () -> Unit,
    exitFlow: () -> Unit,
) {
    // With collectAsStateWithLifecycle, collection pauses when the lifecycle drops below its
    // active state. .value takes the current snapshot, and each new emission recomposes the
    // screen.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    // The Next wrapper calls the caller's navigation callback first and only then sends
    // TrackNextClick to the view model. Other UI events are forwarded unchanged.
    IdvScaffold(
        navController = navController,
        showBackNavigation = true,
    ) { modifier ->
        EmploymentStatusIntroContent(
            modifier = modifier,
            subTitleContent = subTitleContent,
            onNextClicked = {
                onNextClicked()
                viewModel.onUiEvent(EmploymentStatusIntroUiEvent.TrackNextClick)
            },
            details = viewState.globalInfoDetails,
            exitFlow = exitFlow,
            saveAndExitFlag = viewState.idvSaveAndExitAdditionFlag,
            onUiEvent = {
                viewModel.onUiEvent(it)
            }
        )
        // Composed after the content in the scaffold slot and driven by viewState.isLoading; the
        // second argument is passed as null.
        SpinnerFullScreenModal(viewState.isLoading, null)
    }
}

@Composable
private fun NextButtonComposable(
    onClick: () -> Unit,
) {
    // The tracker uses a fixed element id and the same base-resource string as the visible label,
    // so both stay in sync when the text is translated.
    ButtonPrimary(
        modifier = Modifier
            .behaviouralTrackerButton(
                elementId = "occupationStartCTA",
                text = stringResource(BaseResources.string.btn_next),
            )
            .padding(top = LumenTheme.dimensions.spacing5x)
            .testTag("employmentStatusIntroNextButton"),
        text = stringResource(BaseResources.string.btn_next),
        onClick = { onClick() },
    )
}

@Composable
private fun SubTitleComposable(
    subTitle: String,
) {
    TextBody(
        modifier = Modifier
            .padding(
                top = LumenTheme.dimensions.spacing3x,
            )
            .testTag("employmentStatusIntroSubTitle"),
        text = subTitle,
        color = LumenTheme.colors.onSurfaceVariant,
    )
}

@Composable
private fun TitleComposable() {
    // heading() semantics lets screen readers jump to this title as a heading; the text comes from
    // the module's own resources, not the base ones.
    TextHeadingPrimary(
        modifier = Modifier
            .semantics { heading() }
            .testTag("employmentStatusIntroTitle"),
        text = stringResource(ResourceIds.string.aml_intro_title),
    )
}
