/*
 * Shows a disclosure screen whose content follows the view model's state flow: a centred spinner
 * while loading, an error result page if loading failed, or the disclosure text with agree and
 * cancel buttons. DisclosureScreen collects the state and picks a branch. DisclosureView turns the
 * loaded DisclosureContent into template actions and passes them to TemplateView, which draws the
 * heading and the HTML body inside a left-aligned result page. Agree and cancel taps first send a
 * UI event to the view model and then call the caller's navigation callback.
 */
package com.fenletra.assistant.ui.view.disclosure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.assistant.business.DisclosureContent
import com.fenletra.assistant.ui.UiResources
import com.fenletra.assistant.ui.model.DisclosureContract
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenContent.ScreenViewState
import com.fenletra.assistant.ui.model.DisclosureContract.DisclosureScreenUiEvents
import com.fenletra.assistant.ui.viewmodel.DisclaimerInfoViewModel
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun DisclosureScreen(
    viewModel: DisclaimerInfoViewModel,
    showChatInterface: () -> Unit,
    onDismiss: () -> Unit
) {
    Scaffold(
        containerColor = HoneycombTheme.colors.background
    ) { paddingValues ->
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        val modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
        // The state is bound to a local val because a delegated property cannot be smart cast; the
        // local lets the ScreenViewState branch read content.content directly.
        when (
            val content = state
        ) {
            is ScreenViewState -> {
                // Each button reports its event to the view model before calling navigation, so
                // the view model sees DisclosureAgreed or CancelDisclosure before the chat
                // interface opens or the screen closes; the close icon only dismisses and sends no
                // event.
                DisclosureView(
                    modifier = modifier.background(HoneycombTheme.colors.background),
                    disclosureContent = content.content,
                    primaryAction = {
                        viewModel.onUiEvent(DisclosureScreenUiEvents.DisclosureAgreed)
                        showChatInterface()
                    },
                    secondaryAction = {
                        viewModel.onUiEvent(DisclosureScreenUiEvents.CancelDisclosure)
                        onDismiss()
                    },
                    onDismiss = { onDismiss() }
                )
            }

            is DisclosureContract.DisclosureScreenContent.Loading -> {
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center
                ) {
                    Spinner(
                        modifier = Modifier.size(HoneycombTheme.dimensions.sizing24)
                    )
                }
            }

            // ErrorLoading is matched by equality rather than with is. Both the OK button and the
            // close icon call onDismiss, and no event reaches the view model.
            DisclosureContract.DisclosureScreenContent.ErrorLoading -> {
                DisclosureErrorView(
                    ackAction = { onDismiss() },
                    dismissAction = { onDismiss() }
                )
            }
        }
    }
}

@Previews
@Composable
fun DisclosureScreenPreview() {
    HoneycombTheme {
    }
}

@Composable
fun DisclosureView(
    modifier: Modifier = Modifier,
    disclosureContent: DisclosureContent,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    onDismiss: () -> Unit
) {
    // The primary and secondary button labels are also used as their content descriptions, so
    // screen readers read out the same text that is shown.
    TemplateView(
        templateActions = TemplateActionsDataLeft(
            primaryActionText = disclosureContent.primaryActionTxt,
            onClickPrimaryAction = primaryAction,
            primaryActionContentDescription = disclosureContent.primaryActionTxt,
            secondaryActionText = disclosureContent.secondaryActionTxt,
            onClickSecondaryAction = secondaryAction,
            secondaryActionContentDescription = disclosureContent.secondaryActionTxt
        ),
        disclosureHeading = disclosureContent.heading,
        modifier = modifier,
        disclosureBody = disclosureContent.body,
        onDismiss = { onDismiss() }
    )
}

@Composable
fun DisclosureErrorView(
    modifier: Modifier = Modifier,
    ackAction: () -> Unit,
    dismissAction: () -> Unit
) {
    // Title, body and OK label are resolved from string resources during composition, so they
    // follow the current locale.
    val title = stringResource(UiResources.string.gen_ai_error_dialog_title)
    val body = stringResource(UiResources.string.gen_ai_disclosure_error)
    val disclosureTemplateData =
        TemplateResultPageDataLeft(
            state = TemplateState.ERROR,
            heading = title,
            body = body,
            onCloseClickedAction = dismissAction,
            templateActions =
                TemplateActionsDataLeft(
                    primaryActionText = stringResource(R.string.honeycomb_cta_ok),
                    onClickPrimaryAction = ackAction,
                    primaryActionContentDescription = stringResource(R.string.honeycomb_cta_ok)
                )
        )
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        TemplateResultPageLeftAligned(disclosureTemplateData)
    }
}

@Composable
fun TemplateView(
    disclosureBody: String,
    templateActions: TemplateActionsDataLeft,
    disclosureHeading: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // The body is passed as null here because the disclosure text is HTML. It is drawn by
    // HtmlContentView in the template's content slot rather than as plain template text, and the
    // OTHER state is shown with a custom icon in place of a result-state icon.
    val disclosureTemplateData =
        TemplateResultPageDataLeft(
            state = TemplateState.OTHER,
            heading = disclosureHeading,
            body = null,
            customIcon = UiResources.drawable.ic_pilot,
            onCloseClickedAction = onDismiss,
            templateActions = templateActions
        )
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The trailing lambda fills the template's content slot, so the HTML body appears between
        // the heading and the actions.
        TemplateResultPageLeftAligned(disclosureTemplateData) {
            HtmlContentView(disclosureBody)
        }
    }
}
