/*
 * Shows the screen that follows a document scan and turns every tap on it into a
 * ScanCompleteUiEvent sent to the view model. The root composable collects the view model's state
 * and picks one of three layouts: a playback layout with the captured images, a plain success
 * result, or an error template. On first composition it sends SetIdvEvent with the current step.
 * Navigation is driven by operationState: a NavigateToIdvRoot value is passed to rootNavigate and
 * then answered with ResetToIdleState, which returns the state to Idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.ErrorTemplate
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract
import com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel.DocumentScanCompleteViewModel
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract
import com.fenletra.netbank.idv.ui.documentscan.scan.view.errorContent
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

/**
 * Success layout used when there is no front playback image: a ResultTemplate with a single button
 * that raises NextClick.
 */
@Composable
internal fun DocumentScanCompleteContent(
    modifier: Modifier,
    state: DocumentScanCompleteContract.ScanCompleteState,
    onUiEvent: (DocumentScanCompleteContract.ScanCompleteUiEvent) -> Unit
) {
    // The status is fixed at Success, so this layout never shows another status whatever the state
    // holds.
    val status = ResultStatus.Success
    val title = state.pageModel.title
    val subTitle = state.pageModel.subTitle
    val text = state.pageModel.startCta.text
    // The click lambda is remembered with onUiEvent and state as keys. A new state rebuilds it, so
    // a tap always sends the interactionKey of the current startCta rather than a stale one.
    ResultTemplate(
        status = status,
        heading = title,
        body = subTitle,
        modifier = modifier,
        buttons = persistentListOf(
            ButtonData(
                label = text,
                onClick = remember(onUiEvent, state) {
                    {
                        onUiEvent(
                            DocumentScanCompleteContract.ScanCompleteUiEvent.NextClick(
                                interactionKey = state.pageModel.startCta.interactionKey
                            )
                        )
                    }
                }
            )
        )
    )
}

/**
 * Playback layout shown when the front image exists. A column stacks the title, the subtitle, the
 * optional front and back images, a NextClick button and a ScanAgainClick button.
 */
@Composable
private fun DocumentScanCompletePlayback(
    modifier: Modifier,
    state: DocumentScanCompleteContract.ScanCompleteState,
    onUiEvent: (DocumentScanCompleteContract.ScanCompleteUiEvent) -> Unit
) {
    // Running inside with(LumenTheme) lets dimensions and colors be read without a prefix
    // throughout the column.
    with(LumenTheme) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = dimensions.paddingPageHorizontal,
                    top = dimensions.spacing200,
                    end = dimensions.paddingPageHorizontal
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children start from a bare Modifier, not the incoming one. The passed modifier and
            // the page padding apply only once, on the Column.
            val baseModifier = Modifier

            // The heading semantics let screen readers jump to the title, and the test tags give
            // UI tests a stable handle on each element.
            TextHeadingPrimary(
                text = state.pageModel.title,
                modifier = baseModifier
                    .semantics { heading() }
                    .testTag("scanCompleteTitle")
            )

            TextBody(
                text = state.pageModel.subTitle,
                color = colors.onSurfaceVariant,
                modifier = baseModifier
                    .padding(
                        top = dimensions.spacing300
                    )
                    .testTag("scanCompleteSubtitle")
            )

            // Each image is drawn only when its bitmap is non-null, and asImageBitmap wraps the
            // platform bitmap for Compose. The back image is independent of the front, so the page
            // can show the front image alone.
            state.frontPlaybackImage?.let { frontImageBitmap ->
                Image(
                    bitmap = frontImageBitmap.asImageBitmap(),
                    contentDescription = state.pageModel.accessibilityFrontImage,
                    modifier = baseModifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensions.spacing300,
                        )
                        .testTag("scanCompleteFrontPlaybackImage"),
                    contentScale = ContentScale.Fit
                )
            }

            state.backPlaybackImage?.let { backImageBitmap ->
                Image(
                    bitmap = backImageBitmap.asImageBitmap(),
                    contentDescription = state.pageModel.accessibilityBackImage,
                    modifier = baseModifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensions.spacing300,
                        )
                        .testTag("scanCompleteBackPlaybackImage"),
                    contentScale = ContentScale.Fit
                )
            }

            // The primary button is tracked under startCta.meltaTecTag and raises the same
            // NextClick as the button in the success layout.
            ButtonPrimary(
                text = state.pageModel.startCta.text,
                modifier = baseModifier
                    .behaviouralTrackerButton(
                        elementId =
                        state.pageModel.startCta.meltaTecTag,
                        text = state.pageModel.startCta.text
                    )
                    .padding(top = dimensions.spacing300)
                    .testTag("scanCompletePrimaryButton"),
                onClick = remember(onUiEvent, state) {
                    {
                        onUiEvent(
                            DocumentScanCompleteContract.ScanCompleteUiEvent.NextClick(
                                interactionKey = state.pageModel.startCta.interactionKey
                            )
                        )
                    }
                }
            )

            // This button is always drawn, even when scanAgainCta is null. In that case its label
            // and tracked text fall back to an empty string, and ScanAgainClick carries an empty
            // interactionKey.
            ButtonTertiary(
                text = state.pageModel.scanAgainCta?.text ?: "",
                modifier = baseModifier
                    .behaviouralTrackerButton(
                        elementId = state.pageModel.scanAgainCta?.meltaTecTag,
                        text = state.pageModel.scanAgainCta?.text ?: ""
                    )
                    .padding(top = dimensions.spacing200)
                    .testTag("scanCompleteTertiaryButton"),
                onClick = remember(onUiEvent, state) {
                    {
                        onUiEvent(
                            DocumentScanCompleteContract.ScanCompleteUiEvent.ScanAgainClick(
                                interactionKey =
                                state.pageModel.scanAgainCta?.interactionKey ?: ""
                            )
                        )
                    }
                }
            )
        }
    }
}

@Previews
@Composable
fun DocumentScanCompletePreview() {
    FenletraTheme {
    }
}

/**
 * Entry point for the scan-complete destination. It wires the view model to the layouts and hands
 * navigation requests from operationState to rootNavigate.
 */
@Composable
internal fun DocumentScanCompleteRootScreen(
    navController: NavController,
    viewModel: DocumentScanCompleteViewModel,
    step: IdvStep?,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
    // off-screen state changes are picked up on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Keyed only on viewModel, this lambda keeps its identity across recompositions. That keeps
    // the remember blocks below, which use uiEvent as a key, from rebuilding every time.
    val uiEvent: (DocumentScanCompleteContract.ScanCompleteUiEvent) -> Unit =
        remember(
            viewModel
        ) {
            { event -> viewModel.onUiEvent(event) }
        }

    // Keyed on Unit, this effect runs once each time the screen enters composition and passes step
    // to the view model as given, null included.
    LaunchedEffect(Unit) {
        uiEvent(
            DocumentScanCompleteContract.ScanCompleteUiEvent.SetIdvEvent(
                step
            )
        )
    }

    // Back navigation is hidden while an error is shown, so the user leaves an error only through
    // its buttons.
    IdvScaffold(
        navController = navController,
        showBackNavigation = viewState.error == null
    ) { modifier ->
        if (viewState.error == null) {
            // Success content
            viewState.scanCompleteState?.let { scanCompleteState ->
                if (scanCompleteState.frontPlaybackImage != null) {
                    // The layout is chosen by the front image alone: a non-null frontPlaybackImage
                    // gives playback, otherwise the result template. When scanCompleteState is
                    // null, neither is drawn and only the spinner can appear.
                    DocumentScanCompletePlayback(modifier, scanCompleteState, uiEvent)
                } else {
                    // This layout receives the page padding here, while the playback layout
                    // applies the same padding inside its own Column.
                    DocumentScanCompleteContent(
                        modifier = modifier
                            .padding(
                                start = LumenTheme.dimensions.paddingPageHorizontal,
                                top = LumenTheme.dimensions.spacing200,
                                end = LumenTheme.dimensions.paddingPageHorizontal
                            ),
                        state = scanCompleteState,
                        onUiEvent = uiEvent
                    )
                }
            }
            // The loading spinner exists only in the non-error branch and is shown or hidden by
            // isLoading.
            SpinnerFullScreenModal(
                isVisible = viewState.isLoading,
                null,
                label = stringResource(R.string.verifying_information)
            )
        } else {
            // Error content
            val error = viewState.error ?: error("Required value was null.")
            // The error's content comes from errorContent, and the primary button's action depends
            // on the kind of error. The lambda is remembered with error and uiEvent as keys, so a
            // new error gets a new handler.
            ErrorTemplate(
                modifier = modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing200
                    )
                    .testTag("scanCompleteError"),
                content = error.errorContent(),
                primaryButtonClick = remember(error, uiEvent) {
                    { pageName: String, ctaContent: CtaContent ->
                        when (error) {
                            is DocumentScanContract.Error.GenericError -> {
                                // For a generic error, the tracking event is sent before TryAgain,
                                // so the tap is recorded before the retry changes the state.
                                uiEvent(
                                    DocumentScanCompleteContract.ScanCompleteUiEvent.TrackGenericTryAgain(
                                        pageName = pageName,
                                        interactionKey = ctaContent.interactionKey
                                    )
                                )
                                uiEvent(
                                    DocumentScanCompleteContract.ScanCompleteUiEvent
                                        .TryAgain
                                )
                            }

                            is DocumentScanContract.Error.OcrFailure -> uiEvent(
                                DocumentScanCompleteContract.ScanCompleteUiEvent
                                    .RetryDocScanOnOcrFail
                            )

                            is DocumentScanContract.Error.OcrUploadFailure -> {
                                // An upload failure is tracked the same way before RetryOcrUpload.
                                // An OCR failure, by contrast, sends RetryDocScanOnOcrFail with no
                                // tracking event.
                                uiEvent(
                                    DocumentScanCompleteContract.ScanCompleteUiEvent.TrackGenericTryAgain(
                                        pageName = pageName,
                                        interactionKey = ctaContent.interactionKey
                                    )
                                )
                                uiEvent(
                                    DocumentScanCompleteContract.ScanCompleteUiEvent
                                        .RetryOcrUpload
                                )
                            }
                        }
                    }
                },
                linkButtonClick = remember(uiEvent) {
                    { pageName: String, ctaLinkContent: CtaLinkContent ->
                        uiEvent(
                            DocumentScanCompleteContract.ScanCompleteUiEvent.OcrErrorLinkClick(
                                url = ctaLinkContent.url,
                                pageName = pageName,
                                interactionKey = ctaLinkContent.interactionKey
                            )
                        )
                    }
                }
            )
        }

        // Operation state is handled in both the success and the error branch, so a navigation
        // request is acted on whichever layout is visible.
        HandleOperationState(
            state = viewState.operationState,
            navigate = rootNavigate,
            uiEvent = uiEvent
        )
    }
}

/**
 * Carries out one-shot operations held in state: it navigates for NavigateToIdvRoot, then asks the
 * view model to reset the state to Idle.
 */
@Composable
private fun HandleOperationState(
    state: DocumentScanCompleteContract.OperationState,
    navigate: (IdvNavigation) -> Unit,
    uiEvent: (DocumentScanCompleteContract.ScanCompleteUiEvent) -> Unit
) {
    // The effect is keyed on the state value, so it restarts whenever operationState changes, and
    // Idle does nothing.
    LaunchedEffect(state) {
        when (state) {
            is DocumentScanCompleteContract.OperationState.Idle -> {
                // Do nothing
            }

            is DocumentScanCompleteContract.OperationState.NavigateToIdvRoot -> {
                navigate(state.destination)
            }
        }

        // Resetting to Idle after a navigation means that a later request equal to the previous
        // one still counts as a change of key. For example, going NavigateToIdvRoot, then Idle,
        // then the same NavigateToIdvRoot again restarts the effect, where two equal values in a
        // row would not.
        if (state != DocumentScanCompleteContract.OperationState.Idle) {
            uiEvent(DocumentScanCompleteContract.ScanCompleteUiEvent.ResetToIdleState)
        }
    }
}
