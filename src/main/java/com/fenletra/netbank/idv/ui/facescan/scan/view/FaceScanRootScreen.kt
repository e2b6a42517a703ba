/*
 * Shows the identity-verification face scan from a view model's state and sends user and camera
 * actions back as FaceScanUiEvent values. FaceScanRootScreen collects the view state, asks for a
 * scan reset once on entry, and wraps the content in a scaffold and a permission check.
 * FaceScanContent then shows either an error template or the scan layout (alert, camera with
 * overlay, instructions). A loading modal and an operation handler are composed under both.
 * Navigation leaves through the supplied callback, and each one-shot navigation is consumed by
 * sending ResetToIdleState after it fires.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.facescan.ui.view.FaceScanScreen
import com.fenletra.netbank.facescan.ui.view.LocalFaceScanViewEnabler
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.ErrorTemplate
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.view.ScanScreenOverlay
import com.fenletra.netbank.idv.ui.common.view.StatusAlert
import com.fenletra.netbank.idv.ui.common.view.permissions.WithPermissionCheck
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanState
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanUiEvent
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.FaceScanViewState
import com.fenletra.netbank.idv.ui.facescan.scan.model.FaceScanContract.OperationState
import com.fenletra.netbank.idv.ui.facescan.scan.model.LoadingLabel
import com.fenletra.netbank.idv.ui.facescan.scan.viewmodel.FaceScanViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.ui.nav.IdvNavigation.NavToLink

/**
 * aspectRatio takes width divided by height, so 0.75 gives a portrait frame: 300 wide makes it 400
 * tall.
 */
private const val ASPECT_RATIO_4_3_VALUE = 3 / 4f

/**
 * Packed ARGB black whose alpha byte 0xB3 (179 of 255) dims the area around the overlay's
 * transparent window.
 */
val backgroundOpacity50 = Color(0xB3000000)

@Composable
private fun FaceScan(
    modifier: Modifier = Modifier,
    state: FaceScanState,
    onUiEvent: (FaceScanUiEvent) -> Unit
) {
    // Box stacks its children, so the overlay is drawn over the camera view; both use the same
    // aspect ratio so the frame lines up with the preview.
    Box(
        modifier = modifier
    ) {
        // A detection result is forwarded as OnFaceDetected, while scanner errors only update the
        // alert instead of switching to the error screen.
        FaceScanScreen(
            modifier = Modifier.aspectRatio(ASPECT_RATIO_4_3_VALUE),
            sdkLicence = state.licence,
            bitmap = state.displayBitmap,
            useCamera = state.shouldStartCamera,
            onSuccess = { onUiEvent(FaceScanUiEvent.OnFaceDetected(it)) },
            onError = { onUiEvent(FaceScanUiEvent.UpdateAlert(it)) }
        )

        with(LumenTheme) {
            ScanScreenOverlay(
                modifier = Modifier.aspectRatio(ASPECT_RATIO_4_3_VALUE),
                cornerRadius = dimensions.spacing1x,
                borderLength = dimensions.spacing4x,
                strokeWidth = dimensions.spacingHalf,
                transparentRegionPadding = PaddingValues(
                    start = dimensions.spacing5x,
                    top = dimensions.spacing9x,
                    end = dimensions.spacing5x,
                    bottom = dimensions.spacing9x
                ),
                borderColor = Color.Black,
                backgroundColor = backgroundOpacity50
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
internal fun FaceScanContent(
    modifier: Modifier,
    state: FaceScanViewState,
    onUiEvent: (FaceScanUiEvent) -> Unit,
    onNavigate: (IdvNavigation) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Order matters: an error wins even if faceScanState is also set, and when both are null
        // this slot renders nothing and only the spinner can show.
        when {
            state.error != null -> ErrorTemplate(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing200
                ),
                content = state.error.errorContent,
                primaryButtonClick = { _: String, _: CtaContent ->
                    onUiEvent(FaceScanUiEvent.TryAgain)
                },
                linkButtonClick = { _: String, ctaLinkContent: CtaLinkContent ->
                    onUiEvent(FaceScanUiEvent.TrackGetHelpClick)
                    onNavigate(NavToLink(url = ctaLinkContent.url))
                }
            )

            state.faceScanState != null -> {
                Column(
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.spacing2x,
                        end = LumenTheme.dimensions.spacing2x
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A bitmap picked through the alert goes through the same OnFaceDetected event
                    // as a real camera detection, so the view model treats both alike.
                    StatusAlert(
                        modifier = Modifier
                            .background(LumenTheme.colors.primaryDefault)
                            .fillMaxWidth(),
                        value = state.faceScanState.alert,
                        mockBitmapSelected = { onUiEvent(FaceScanUiEvent.OnFaceDetected(it)) }
                    )

                    // The enabled flag reaches FaceScanScreen and its descendants through a
                    // composition local, not as a parameter, so it switches the scanner on or off
                    // without changing FaceScan's signature.
                    CompositionLocalProvider(
                        LocalFaceScanViewEnabler provides state.faceScanState.isFaceScanEnabled
                    ) {
                        FaceScan(
                            modifier = Modifier,
                            state = state.faceScanState,
                            onUiEvent = onUiEvent
                        )
                    }
                    FaceScanInstruction(
                        title = state.faceScanState.pageContent.title,
                        subTitle = state.faceScanState.pageContent.subtitle
                    )
                }
            }
        }

        // Composed outside the when, so the modal can cover either the error or the scan layout.
        // It is shown only while loadingLabel is set, and only SAVING gets text.
        SpinnerFullScreenModal(
            isVisible = state.loadingLabel != null,
            null,
            label = getLoadingLabelsText(state.loadingLabel)
        )

        // Called on every recomposition, but its effect reruns only when operationState changes.
        HandleOperationState(state.operationState, onNavigate, onUiEvent)
    }
}

@Composable
private fun FaceScanInstruction(title: String, subTitle: String) {
    TextHeadingPrimary(
        text = title,
        modifier = Modifier
            .testTag("faceScanInstructionHeading")
            .padding(top = LumenTheme.dimensions.spacing3x)
            .semantics(mergeDescendants = false) {
                // Heading semantics let screen readers jump to the instruction title, and
                // mergeDescendants = false leaves its children separate.
                heading()
            }
    )
    TextBody(
        text = subTitle,
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing3x)
            .testTag("faceScanInstructionSubHeading"),
        color = LumenTheme.colors.onSurfaceVariant
    )
}

@Composable
internal fun FaceScanRootScreen(
    navController: NavController,
    viewModel: FaceScanViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // One stable lambda is shared by the reset effect and the content so that every event goes
    // through viewModel.onUiEvent.
    val onUiEvent = { event: FaceScanUiEvent -> viewModel.onUiEvent(event) }

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition,
    // so each visit starts from a fresh scan.
    LaunchedEffect(Unit) {
        onUiEvent(FaceScanUiEvent.ResetFaceScanning)
    }

    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen does not
    // process state updates.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Back navigation is hidden while an error shows, so the error template's buttons are the way
    // forward.
    IdvScaffold(
        navController = navController,
        showBackNavigation = (state.error == null)
    ) { modifier ->
        WithPermissionCheck(
            modifier = modifier,
            grantedContent = { contentModifier ->
                FaceScanContent(
                    modifier = contentModifier,
                    state = state,
                    onUiEvent = onUiEvent,
                    onNavigate = rootNavigate
                )
            },
            onGoToHelp = rootNavigate
        )
    }
}

@Composable
private fun HandleOperationState(
    state: OperationState,
    onNavigate: (IdvNavigation) -> Unit,
    onUiEvent: (FaceScanUiEvent) -> Unit
) {
    // Keyed on the state value: a new unequal NavigateToIdvRoot restarts the effect, while an
    // equal value leaves it alone.
    LaunchedEffect(state) {
        when (state) {
            is OperationState.Idle -> {// Do Nothing
            }
            is OperationState.NavigateToIdvRoot -> {
                onNavigate(state.destination)
            }
        }
        // Resetting to Idle after a navigation stops it from firing again on the next composition,
        // and skipping the reset for Idle avoids an endless event loop.
        if (state != OperationState.Idle) {
            onUiEvent(FaceScanUiEvent.ResetToIdleState)
        }
    }
}

@Composable
private fun getLoadingLabelsText(
    label: LoadingLabel? = null
): String? {
    // Only SAVING has text; a null label, like any other value, gives null, so the spinner shows
    // no label.
    return when (label) {
        LoadingLabel.SAVING -> stringResource(R.string.saving)
        else -> null
    }
}
