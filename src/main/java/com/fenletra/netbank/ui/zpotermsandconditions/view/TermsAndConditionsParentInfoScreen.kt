/*
 * Renders the terms-and-conditions acceptance screen and turns its clicks and view-model state
 * into navigation callbacks. The stateful entry collects the view model's state, forwards clicks
 * and tracking as UI events, and uses effects to react to error and operation state. The stateless
 * layout draws a heading, body text, two link rows and two buttons from nullable content. The
 * secondary button opens a confirm dialog whose OK only closes it and whose quit option calls the
 * quit callback. Back presses arrive both from the scaffold and through a channel held in a
 * composition local.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpotermsandconditions.model.ListItems
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent
import com.fenletra.netbank.ui.zpotermsandconditions.R
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.TermsAndConditionsUiEvent
import com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import com.fenletra.netbank.zpoonboarding.ui.api.nav.view.LottieModal

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Connects the view model to the stateless layout: clicks become UI events, navigation callbacks
 * or both, and the effects below turn state into navigation. status seeds the retry state: RETRY
 * makes the error effect repeat an action instead of opening the error screen.
 */
@Composable
fun TermsAndConditionsParentInfoScreen(
    viewModel: TermsAndConditionsViewModel,
    onBackClicked: () -> Unit,
    navigateToNextScreen: (token: String) -> Unit,
    navigateToErrorScreen: (
        shouldPopBackStack: Boolean,
        cifError: TermsAndConditionsContract.ZpoCifErrorType
    ) -> Unit,
    onQuitClicked: () -> Unit,
    openDeepLink: (String) -> Unit,
    openFullViewTermsAndConditions: () -> Unit,
    navigateToPreviousScreen: () -> Unit,
    status: ErrorRetryStatus = ErrorRetryStatus.NONE
) {
    // Lifecycle-aware collection stops taking updates while the lifecycle is below STARTED, which
    // is the library default.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Back records a tracking event and then runs the caller's back action. Accept only sends an
    // event, and the view model then drives the loading flags and operationState.
    TermsAndConditionsParentScreen(
        content = uiState.content,
        onBackClicked = {
            viewModel.onUiEvent(TermsAndConditionsUiEvent.TrackBackButtonClick)
            onBackClicked()
        },
        onAcceptClicked = {
            viewModel.onUiEvent(TermsAndConditionsUiEvent.OnTncAcceptClick)
        },
        onQuitClicked = onQuitClicked,
        openDeepLink = openDeepLink,
        openFullViewTermsAndConditions = openFullViewTermsAndConditions,
        trackInteraction = {
            viewModel.onUiEvent(TermsAndConditionsUiEvent.TrackInteraction(analyticsTag = it))
        },
        trackOkClick = {
            viewModel.onUiEvent(TermsAndConditionsUiEvent.TrackOkButtonClick)
        },
        trackQuitClick = {
            viewModel.onUiEvent(TermsAndConditionsUiEvent.TrackQuitButtonClick)
        }
    )
    // Remembered once, so a later change to the status argument does not reset this value.
    val shouldRetry = remember { mutableStateOf(status) }
    // The effect is in the composition only while an error is set, and it leaves when the error
    // becomes null.
    if (uiState.error != null) {
        // Keyed on the retry status, so any change to it restarts the effect with the new value.
        LaunchedEffect(shouldRetry.value) {
            // The status is reset before acting so this branch runs once per RETRY value. An error
            // whose message is exactly "errorContentFailure" goes back to the previous screen, and
            // any other error repeats the accept action.
            if (shouldRetry.value == ErrorRetryStatus.RETRY) {
                shouldRetry.value = ErrorRetryStatus.NONE
                uiState.error?.let {
                    if (it.message == "errorContentFailure") {
                        navigateToPreviousScreen()
                    } else {
                        viewModel.onUiEvent(TermsAndConditionsUiEvent.OnTncAcceptClick)
                    }
                }
            } else {
                // The same message check applies here. "errorContentFailure" opens the error
                // screen with the back stack popped and the generic type, while other errors keep
                // the back stack and pass their own errorType.
                uiState.error?.let {
                    if (it.message == "errorContentFailure") {
                        navigateToErrorScreen(true, TermsAndConditionsContract.ZpoCifErrorType.ErrorGeneric)
                    } else {
                        navigateToErrorScreen(false, it.errorType)
                    }
                }
            }
        }
    }
    // The spinner follows isLoading, and the Lottie modal follows a separate flag, so either can
    // show without the other.
    ZpoLoadingSpinner(isVisible = uiState.isLoading)
    LottieModal(
        isVisible = uiState.isLottieAnimationLoading,
        lottieRes = R.raw.saving_your_details,
        label = stringResource(id = R.string.saving_your_details)
    )
    // Handles one-shot navigation. NavigateToNextScreen passes its token to the caller, and after
    // every run, Idle included, the view model is told to reset to Idle, so each navigation is
    // handled once per emission.
    LaunchedEffect(uiState.operationState) {
        when (val operationState = uiState.operationState) {
            is TermsAndConditionsContract.OperationState.NavigateToNextScreen -> {
                navigateToNextScreen(operationState.idpToken)
            }

            is TermsAndConditionsContract.OperationState.Idle -> Unit
        }
        viewModel.onUiEvent(TermsAndConditionsUiEvent.ResetToIdleState)
    }
}

/**
 * Every part reads nullable content and falls back to empty strings, so null content, as in the
 * preview, renders blank text and rows. The callbacks default to no-ops.
 */
@Composable
fun TermsAndConditionsParentScreen(
    content: TermsAndConditionsContent?,
    onBackClicked: () -> Unit = {},
    onAcceptClicked: () -> Unit = {},
    onQuitClicked: () -> Unit = {},
    openDeepLink: (String) -> Unit = {},
    openFullViewTermsAndConditions: () -> Unit = {},
    trackInteraction: (linkText: String) -> Unit,
    trackOkClick: () -> Unit,
    trackQuitClick: () -> Unit
) {
    val localBackComposition = LocalBackClickComposition.current
    // Back presses sent through the composition local's channel trigger onBackClicked.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collector starts once. Each channel element reaches only one
        // receiver.
        localBackComposition
            .receiveAsFlow()
            .collectLatest { onBackClicked() }
    }

    // If the context is not that activity, nothing below is drawn, although the back collector
    // above has already started.
    val context = LocalContext.current as? ComposeNavigationHostActivity ?: return
    // The scaffold gets the application context rather than the activity, and the same back
    // callback as the channel.
    TempZPOScaffold(
        appContext = context.applicationContext,
        onBackClicked = onBackClicked
    ) {
        val scrollState = rememberScrollState()

        // The scaffold's inner padding is applied first, then the extra top spacing. Scrolling
        // comes after both, so the padding stays outside the scrolled area.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(top = LumenTheme.dimensions.spacing300)
                .verticalScroll(scrollState)
        ) {
            TncHeading(heading = content?.heading.orEmpty())
            TncBody(text = content?.subCopy.orEmpty())
            // The first list entry has onClick set, so it opens the full view and its linkUrl is
            // ignored. The last entry opens its linkUrl as a deep link. With a one-item list both
            // rows show that item. With a null or empty list both labels are blank, and the first
            // row still opens the full view.
            TncItem(
                items = content?.listItems?.firstOrNull(),
                onClick = openFullViewTermsAndConditions,
                trackInteraction = trackInteraction
            )
            Divider()
            TncItem(
                items = content?.listItems?.lastOrNull(),
                openDeepLink = openDeepLink,
                trackInteraction = trackInteraction
            )
            Divider()
            val primaryAction = content?.primaryButton
            // Accept tracks the primary action's tag, or an empty tag when it is absent, before
            // calling the accept callback.
            TncPrimaryButton(
                title = primaryAction?.title.orEmpty(),
                meltaTecTag = primaryAction?.meltaTecTag,
                onClick = {
                    trackInteraction(primaryAction?.analyticsTag.orEmpty())
                    onAcceptClicked()
                }
            )
            val secondaryAction = content?.secondaryButton
            // This click only tracks and shows the dialog. Leaving the flow is decided inside the
            // dialog.
            TncSecondaryButton(
                title = secondaryAction?.title.orEmpty(),
                meltaTecTag = secondaryAction?.meltaTecTag,
                onClick = {
                    trackInteraction(secondaryAction?.analyticsTag.orEmpty())
                },
                onQuitClicked = onQuitClicked,
                trackOkClick = trackOkClick,
                trackQuitClick = trackQuitClick
            )
        }
    }
}

/**
 * Preview with null content and no-op callbacks, showing the empty-string fallbacks.
 */
@Composable
@Preview(showBackground = true)
fun TermsAndConditionsPreview() {
    FenletraTheme {
        TermsAndConditionsParentScreen(
            content = null,
            onBackClicked = {},
            onAcceptClicked = {},
            onQuitClicked = {},
            openDeepLink = {},
            openFullViewTermsAndConditions = {},
            trackInteraction = {},
            trackOkClick = {},
            trackQuitClick = {}
        )
    }
}

/**
 * Body text padded on all four sides from theme spacing.
 */
@Composable
private fun TncBody(
    modifier: Modifier = Modifier,
    text: String
) {
    TextBody(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing2x,
            top = LumenTheme.dimensions.spacing3x,
            end = LumenTheme.dimensions.spacing2x,
            bottom = LumenTheme.dimensions.spacing3x
        ),
        text = text
    )
}

/**
 * The heading semantics let accessibility services navigate to this text as a heading. Padding is
 * applied after semantics.
 */
@Composable
private fun TncHeading(
    modifier: Modifier = Modifier,
    heading: String
) {
    TextHeadingPrimary(
        modifier = modifier
            .semantics { heading() }
            .padding(
                start = LumenTheme.dimensions.spacing2x,
                end = LumenTheme.dimensions.spacing2x
            ),
        text = heading
    )
}

/**
 * A click first tracks the item's tag, empty when absent, then prefers onClick over the deep link.
 * The deep link runs only when both linkUrl and openDeepLink are non-null; otherwise the click
 * only tracks.
 */
@Composable
private fun TncItem(
    modifier: Modifier = Modifier,
    items: ListItems?,
    onClick: (() -> Unit)? = null,
    openDeepLink: ((String) -> Unit)? = null,
    trackInteraction: (linkText: String) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing2x,
                top = LumenTheme.dimensions.spacing2_5x,
                end = LumenTheme.dimensions.spacing2x,
                bottom = LumenTheme.dimensions.spacing2_5x
            )
            .clickable {
                trackInteraction(items?.analyticsTag.orEmpty())
                if (onClick != null) {
                    onClick()
                } else {
                    val linkUrl = items?.linkUrl
                    if (linkUrl != null && openDeepLink != null) {
                        openDeepLink(linkUrl)
                    }
                }
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextBody(
            modifier = Modifier.weight(1f, false),
            text = items?.label.orEmpty()
        )
        // A null contentDescription leaves the chevron out of accessibility output, so only the
        // label is announced.
        Icon(
            painter = painterResource(id = com.fenletra.lumen.R.drawable.icon_chevron_right24),
            contentDescription = null
        )
    }
}

@Composable
private fun TncPrimaryButton(
    title: String,
    meltaTecTag: String?,
    onClick: () -> Unit
) {
    // The tracker modifier gets the tag and title and comes before the padding.
    ButtonPrimary(
        modifier = Modifier
            .behaviouralTrackerButton(meltaTecTag, title)
            .padding(
                start = LumenTheme.dimensions.spacing2x,
                top = LumenTheme.dimensions.spacing6x,
                end = LumenTheme.dimensions.spacing2x
            ),
        text = title,
        onClick = onClick
    )
}

@Composable
private fun TncSecondaryButton(
    title: String,
    meltaTecTag: String?,
    onClick: () -> Unit,
    onQuitClicked: () -> Unit,
    trackOkClick: () -> Unit,
    trackQuitClick: () -> Unit
) {
    // Plain remember is used rather than rememberSaveable, so an open dialog is not restored after
    // the state is recreated.
    var showDialog by remember { mutableStateOf(false) }
    ButtonSecondary(
        modifier = Modifier
            .behaviouralTrackerButton(meltaTecTag, title)
            .padding(
                start = LumenTheme.dimensions.spacing2x,
                top = LumenTheme.dimensions.spacing2x,
                end = LumenTheme.dimensions.spacing2x,
                bottom = LumenTheme.dimensions.spacing6x
            ),
        text = title,
        onClick = {
            showDialog = true
            onClick()
        }
    )

    // Dismissing outside the dialog closes it without tracking. OK tracks and closes it. Quit
    // tracks, closes the dialog, then calls the quit callback.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            description = stringResource(id = R.string.error_dialog_text),
            affirmativeAction = AlertDialogAction(
                label = stringResource(id = R.string.ok),
                action = {
                    trackOkClick()
                    showDialog = false
                }
            ),
            dismissiveAction = AlertDialogAction(
                label = stringResource(id = R.string.quit),
                action = {
                    trackQuitClick()
                    showDialog = false
                    onQuitClicked()
                }
            ),
            heading = stringResource(id = R.string.terms_and_conditions)
        )
    }
}
