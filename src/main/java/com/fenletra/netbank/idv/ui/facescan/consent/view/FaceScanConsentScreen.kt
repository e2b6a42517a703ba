/*
 * Renders the face scan consent step of the identity verification flow as a Compose screen driven
 * by the view model's state flow. FaceScanConsentScreen collects the view state and shows an error
 * template, a full-screen spinner or the consent content. Most user actions go back to the view
 * model as UI events; exiting the flow and the error template's help link call rootNavigate
 * directly. FaceScanConsent lays out the content and owns one local flag for the save-and-exit
 * dialog. Navigation is one-shot: the view model sets a navigation state, HandleNavigationState
 * performs it in an effect and then sends ResetToIdle.
 */
package com.fenletra.netbank.idv.ui.facescan.consent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.common.view.ErrorTemplate
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.view.SaveAndExitAlert
import com.fenletra.netbank.idv.ui.facescan.consent.model.FaceScanConsentContract
import com.fenletra.netbank.idv.ui.facescan.consent.viewmodel.FaceScanConsentViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

/**
 * It provides the composable for Face scan consent screen.
 *
 * @param navController to manage the navigation.
 * @param viewModel to manage the screen related data.
 * @param rootNavigate to manage the root navigation.
 */
@Composable
fun FaceScanConsentScreen(
    navController: NavController,
    viewModel: FaceScanConsentViewModel,
    rootNavigate: (navigation: IdvNavigation) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The toolbar back arrow is hidden while an error is shown, so the error template's buttons
    // are the on-screen way forward.
    IdvScaffold(
        navController = navController,
        showBackNavigation = viewState.error == null,
    ) { padding ->

        when (val error = viewState.error) {
            // The error is checked before isLoading, so if both are set the error template wins
            // and the spinner is not shown.
            null -> {
                if (viewState.isLoading) {
                    // This branch runs only when isLoading is true, so the visibility argument
                    // passed here is always true.
                    SpinnerFullScreenModal(
                        viewState.isLoading,
                        null,
                    )
                } else {
                    // exitFlow skips the view model and sends the root navigation to NavToZpoInit
                    // straight away.
                    FaceScanConsent(
                        modifier = padding,
                        state = viewState,
                        rootNavigate = rootNavigate,
                        onUiEvent = viewModel::onUiEvent,
                        exitFlow = {
                            rootNavigate(IdvNavigation.NavToZpoInit)
                        }
                    )
                }
            }

            else -> {
                // The padding is added on top of the scaffold's padding. The primary button always
                // sends TrackTryAgainClick before its retry event. The link button tracks the
                // click and then navigates to the link's URL itself, not through the navigation
                // state.
                ErrorTemplate(
                    modifier = padding.padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing200
                    ),
                    content = error.errorContent,
                    primaryButtonClick = { _, _ ->
                        viewModel.onUiEvent(FaceScanConsentContract.FaceScanConsentUiEvent.TrackTryAgainClick)
                        when (error) {
                            is FaceScanConsentContract.Error.AemLoadError -> {
                                // For AemLoadError the retry reloads the consent details.
                                viewModel.onUiEvent(
                                    FaceScanConsentContract.FaceScanConsentUiEvent
                                        .ReloadFaceScanConsentDetails
                                )
                            }

                            is FaceScanConsentContract.Error.ConsentApiError -> {
                                // For ConsentApiError the agreement is sent again with retry =
                                // true and the interactionKey stored on the error, not a key from
                                // the current screen content.
                                viewModel.onUiEvent(
                                    FaceScanConsentContract.FaceScanConsentUiEvent
                                        .AgreeAndContinueClick(
                                            retry = true,
                                            interactionKey = error.interactionKey
                                        )
                                )
                            }
                        }
                    },
                    linkButtonClick = { _, link ->
                        viewModel.onUiEvent(FaceScanConsentContract.FaceScanConsentUiEvent.TrackGetHelpClick)
                        rootNavigate(IdvNavigation.NavToLink(link.url))
                    }
                )
            }
        }
    }
}

/**
 * A composable function that displays the Face Scan Consent screen UI.
 *
 * @param modifier [Modifier] for the whole screen.
 * @param state The current view state of the Face Scan Consent screen.
 */
@Suppress("LongMethod")
@Composable
private fun FaceScanConsent(
    modifier: Modifier,
    state: FaceScanConsentContract.FaceScanConsentViewState,
    onUiEvent: (FaceScanConsentContract.FaceScanConsentUiEvent) -> Unit,
    rootNavigate: (navigation: IdvNavigation) -> Unit,
    exitFlow: () -> Unit
) {
    // remember keeps the dialog flag across recompositions, but not across recreation such as a
    // configuration change, so the dialog closes then.
    var showSaveAlert by remember { mutableStateOf(false) }
    // When screenState is null no content or dialog is drawn, but HandleNavigationState below
    // still runs.
    state.screenState?.let {
        Column(
            modifier = modifier
                .padding(top = LumenTheme.dimensions.spacingHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading() semantics lets screen readers jump to the title as a heading; the test
            // tags give UI tests fixed handles on each element.
            TextHeadingPrimary(
                text = it.title,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing2x,
                        end = LumenTheme.dimensions.spacing2x,
                        bottom = LumenTheme.dimensions.spacing2x
                    )
                    .testTag("faceScanConsentTitle")
                    .semantics {
                        heading()
                    },
                color = LumenTheme.colors.onSurfaceDefault,
            )
            TextBody(
                text = it.description,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing2x,
                        end = LumenTheme.dimensions.spacing2x,
                        bottom = LumenTheme.dimensions.spacing2x
                    )
                    .testTag("faceScanConsentDescription"),
                color = LumenTheme.colors.onSurfaceVariant,
            )

            TextBody(
                text = it.consentMessage,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing2x,
                        end = LumenTheme.dimensions.spacing2x,
                        bottom = LumenTheme.dimensions.spacing2x
                    )
                    .testTag("faceScanConsentMessage"),
                color = LumenTheme.colors.onSurfaceVariant,
            )
            // The notice link does not navigate here; LinkClick lets the view model handle the URL
            // and interaction key and set the navigation state that HandleNavigationState acts on.
            ButtonTertiary(
                text = it.faceScanConsentNoticeLink.text,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing2x,
                        end = LumenTheme.dimensions.spacing2x,
                        bottom = LumenTheme.dimensions.spacing2x
                    )
                    .testTag("faceScanConsentNoticeLinkButton"),
                onClick = {
                    onUiEvent(
                        FaceScanConsentContract.FaceScanConsentUiEvent.LinkClick(
                            it.faceScanConsentNoticeLink.url,
                            it.faceScanConsentNoticeLink.interactionKey
                        )
                    )
                }
            )
            // The first attempt sends the CTA's interaction key; if the consent call fails, the
            // retry in the error branch above reuses the key carried by ConsentApiError.
            ButtonPrimary(
                text = it.faceScanConsentCta.text,
                modifier = Modifier
                    .behaviouralTrackerButton(
                        elementId = "faceScanConsentCTA",
                        text = it.faceScanConsentCta.text,
                    )
                    .padding(
                        all = LumenTheme.dimensions.spacing2x
                    )
                    .testTag("faceScanConsentButton"),
                onClick = {
                    onUiEvent(
                        FaceScanConsentContract.FaceScanConsentUiEvent
                            .AgreeAndContinueClick(
                                interactionKey = it.faceScanConsentCta.interactionKey
                            )
                    )
                }
            )
            // The secondary link takes the same LinkClick path as the notice link, with its own
            // URL and interaction key.
            ButtonTertiary(
                text = it.secondaryLink.text,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing050
                    )
                    .testTag("faceScanConsentSecondaryLinkButton"),
                onClick = {
                    onUiEvent(
                        FaceScanConsentContract.FaceScanConsentUiEvent.LinkClick(
                            it.secondaryLink.url,
                            it.secondaryLink.interactionKey
                        )
                    )
                }
            )
            // The save-and-exit button appears only when saveAlertDetails is present and
            // saveAndExitLinkEnabled is true.
            it.saveAlertDetails?.let { saveAlert ->
                if (it.saveAndExitLinkEnabled) {
                    // A click opens the confirmation dialog through the local flag and tracks the
                    // button's interaction key; it does not leave the flow yet.
                    ButtonTertiary(
                        text = saveAlert.cta,
                        modifier = Modifier
                            .padding(
                                start = LumenTheme.dimensions.spacing200,
                                end = LumenTheme.dimensions.spacing200,
                                bottom = LumenTheme.dimensions.spacing100
                            )
                            .testTag("documentSelectionSaveAndExit")
                            .behaviouralTrackerButton(
                                elementId = saveAlert.meltaTecTag,
                                text = saveAlert.cta,
                            ),
                        onClick = {
                            showSaveAlert = true
                            onUiEvent(
                                FaceScanConsentContract.FaceScanConsentUiEvent
                                    .TrackInteraction(saveAlert.interactionKey)
                            )
                        }
                    )
                }
            }
            // Adds fixed space below the last button.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing150))
        }
        // The dialog is placed after the Column and depends only on the local flag, not on the
        // view state.
        if (showSaveAlert) {
            // If saveAlertDetails or its confirmationDialog is null when the flag is set, nothing
            // is shown and the flag stays true. Confirming calls exitFlow before the tracking
            // event; going back clears the flag and then tracks the deny key.
            it.saveAlertDetails?.confirmationDialog?.let { alertDialog ->
                SaveAndExitAlert(
                    onSaveAndExitClick = {
                        exitFlow()
                        onUiEvent(
                            FaceScanConsentContract.FaceScanConsentUiEvent
                                .TrackInteraction(alertDialog.affirmativeCta.interactionKey)
                        )
                    },
                    onGoBackClick = {
                        showSaveAlert = false
                        onUiEvent(
                            FaceScanConsentContract.FaceScanConsentUiEvent
                                .TrackInteraction(alertDialog.denyCta.interactionKey)
                        )
                    },
                    affirmativeActionText = alertDialog.affirmativeCta.text,
                    dismissActionText = alertDialog.denyCta.text,
                    title = alertDialog.title,
                    message = alertDialog.message
                )
            }
        }
    }
    // This runs only when FaceScanConsent is composed, so navigation requests are acted on only
    // while there is no error and nothing is loading.
    HandleNavigationState(
        state = state,
        navigate = rootNavigate,
        uiEvent = onUiEvent
    )
}

/**
 * Carries out a navigation request from the view model once, then tells the view model to return
 * to Idle.
 */
@Composable
private fun HandleNavigationState(
    state: FaceScanConsentContract.FaceScanConsentViewState,
    navigate: (navigation: IdvNavigation) -> Unit,
    uiEvent: (FaceScanConsentContract.FaceScanConsentUiEvent) -> Unit
) {
    // Copied into a local val so the smart casts in the when below hold.
    val navigationState = state.navigationState
    // Returning early for Idle takes the LaunchedEffect out of composition, so a later non-Idle
    // value starts a fresh effect even if it equals an earlier one.
    if (navigationState == FaceScanConsentContract.NavigationState.Idle) return

    // The effect restarts only when navigationState changes by equality; while it stays the same,
    // recompositions do not navigate again.
    LaunchedEffect(key1 = navigationState) {
        // Navigate passes the requested destination through as is, and NavigateToLink wraps its
        // URL in NavToLink; both go through the same root navigate callback.
        when (navigationState) {
            is FaceScanConsentContract.NavigationState.Navigate ->
                navigate(navigationState.idvNavigation)

            is FaceScanConsentContract.NavigationState.NavigateToLink ->
                navigate(IdvNavigation.NavToLink(navigationState.url))

            // Never reached because Idle returns early above; the branch only keeps every case
            // listed.
            FaceScanConsentContract.NavigationState.Idle -> Unit
        }

        // Sent after navigating so the view model clears the request; without it the same
        // navigation would stay pending when the screen is composed again.
        uiEvent(FaceScanConsentContract.FaceScanConsentUiEvent.ResetToIdle)
    }
}
