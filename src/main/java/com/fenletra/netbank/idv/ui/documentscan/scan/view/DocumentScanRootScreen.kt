/*
 * Renders the document scan step as Compose UI driven by a view model's view state. The root
 * screen collects that state, resets scanning once on entry, and wraps the content in a scaffold
 * and a permission check. DocumentScanContent then shows either an error template or the live
 * scanner with its status alert, frame overlay and instructions. User actions and scanner
 * callbacks are all forwarded as DocumentScanUiEvent values, and HandleOperationState consumes
 * one-shot navigation from operationState and then asks for a reset to idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.view

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.documentscan.ui.DocumentScanConfig
import com.fenletra.netbank.documentscan.ui.DocumentScanView
import com.fenletra.netbank.documentscan.ui.ScanStateAlert
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.model.ByteArrayWrapper
import com.fenletra.netbank.idv.ui.common.model.toJPEGByteArray
import com.fenletra.netbank.idv.ui.common.view.ErrorTemplate
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.common.view.ScanScreenOverlay
import com.fenletra.netbank.idv.ui.common.view.StatusAlert
import com.fenletra.netbank.idv.ui.common.view.permissions.WithPermissionCheck
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract
import com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel.DocumentScanViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.documentscan.ui.DocumentScanType
import com.fenletra.netbank.idv.business.model.DocumentScanContent

/**
 * The Composable that renders a Document Scan screen.
 */
@Composable
fun DocumentScanRootScreen(
    navController: NavController,
    viewModel: DocumentScanViewModel,
    rootNavigate: (IdvNavigation) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // emitted state triggers recomposition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // One forwarding lambda is passed down, so child composables never need the view model itself.
    val onUiEvent = { event: DocumentScanContract.DocumentScanUiEvent -> viewModel.onUiEvent(event) }

    // Keyed on Unit, this runs once each time the screen enters composition, so scanning always
    // starts from a reset state rather than a leftover one.
    LaunchedEffect(Unit) {
        onUiEvent(DocumentScanContract.DocumentScanUiEvent.ResetDocScanning)
    }

    // The back button is hidden whenever an error is present, because the error template then
    // offers its own actions.
    val showBackButton = viewState.error == null
    // The delegated viewState is read when the lambda is invoked, so the error current at press
    // time is used. On an OCR failure, back restarts scanning instead of leaving the screen; any
    // other case pops the back stack.
    val onBackPressed: () -> Unit = {
        if (viewState.error is DocumentScanContract.Error.OcrFailure) {
            onUiEvent(DocumentScanContract.DocumentScanUiEvent.RetryDocScanOnOcrFail)
        } else {
            navController.popBackStack()
        }
    }
    IdvScaffold(
        navController = navController,
        showBackNavigation = showBackButton,
        onBackClick = onBackPressed
    ) { modifier ->
        val onSuccess = { uncropped: Bitmap, cropped: Bitmap, byteArray: ByteArray ->
            viewModel.onUiEvent(
                DocumentScanContract.DocumentScanUiEvent.OnDocumentScanned(
                    unprocessedImage = uncropped,
                    processedImage = cropped,
                    wrapper = ByteArrayWrapper(byteArray)
                )
            )
        }

        // The scanner content is built only through grantedContent. The onSuccess passed to it
        // wraps the raw bytes in ByteArrayWrapper before sending OnDocumentScanned.
        WithPermissionCheck(
            modifier = modifier,
            grantedContent = { m -> DocumentScanContent(m, viewState, onSuccess, onUiEvent, rootNavigate) },
            onGoToHelp = rootNavigate
        )
    }
}

/**
 * Stateless apart from composition: everything comes in as state and callbacks, which is what lets
 * the preview below render it with fixed data.
 */
@Composable
internal fun DocumentScanContent(
    modifier: Modifier,
    state: DocumentScanContract.DocumentScanViewState,
    onSuccess: (Bitmap, Bitmap, ByteArray) -> Unit,
    onUiEvent: (DocumentScanContract.DocumentScanUiEvent) -> Unit,
    onNavigate: (IdvNavigation) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Copying the error into a local val lets the when below smart-cast it and use the
        // subtype's fields inside the click lambda.
        val localError = state.error
        if (localError != null) {
            ErrorTemplate(
                content = localError.errorContent(),
                primaryButtonClick = { screenName, ctaContent ->
                    when (localError) {
                        is DocumentScanContract.Error.OcrUploadFailure -> {
                            // For an upload failure, the tap is tracked first. Then the images and
                            // bytes kept inside the error are resubmitted with isRetry = true, so
                            // the user does not have to scan the document again.
                            onUiEvent(
                                DocumentScanContract.DocumentScanUiEvent.TrackGenericTryAgain(
                                    screenName,
                                    ctaContent.interactionKey
                                )
                            )
                            onUiEvent(
                                DocumentScanContract.DocumentScanUiEvent.OnDocumentScanned(
                                    unprocessedImage = localError.unprocessedImage,
                                    processedImage = localError.processedImage,
                                    wrapper = localError.wrapper,
                                    isRetry = true
                                )
                            )
                        }

                        is DocumentScanContract.Error.OcrFailure -> onUiEvent(
                            DocumentScanContract.DocumentScanUiEvent.RetryDocScanOnOcrFail
                        )

                        is DocumentScanContract.Error.GenericError -> {
                            // For a generic error, the tap is tracked and scanning is reset, so
                            // the user starts a fresh scan.
                            onUiEvent(
                                DocumentScanContract.DocumentScanUiEvent.TrackGenericTryAgain(
                                    screenName,
                                    ctaContent.interactionKey
                                )
                            )
                            onUiEvent(
                                DocumentScanContract.DocumentScanUiEvent.ResetDocScanning
                            )
                        }
                    }
                },
                linkButtonClick = { screenName, linkContent ->
                    onUiEvent(
                        DocumentScanContract.DocumentScanUiEvent.OcrErrorLinkClick(
                            linkContent.url,
                            screenName,
                            linkContent.interactionKey
                        )
                    )
                },
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing200
                )
            )
        } else {
            // With no error and a null documentScanState, no scanner is drawn; only the spinner
            // and operation handling below remain active.
            state.documentScanState?.let { docScanState ->
                Column(
                    modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing2x,
                    end = LumenTheme.dimensions.spacing2x,
                    bottom = LumenTheme.dimensions.spacing2x
                ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The bitmap given by the alert's trailing lambda is reported as both the
                    // uncropped and the cropped image, with JPEG bytes made from that same bitmap.
                    StatusAlert(
                        value = docScanState.alert.map(),
                        modifier = Modifier
                            .background(LumenTheme.colors.primaryDefault)
                            .fillMaxWidth()
                    ) { bitmap -> onSuccess(bitmap, bitmap, bitmap.toJPEGByteArray()) }
                    // The scanner reports captures through onSuccess, alert changes as
                    // UpdateScanAlert and failures as DocScanFail. The instructions follow below
                    // the scan frame.
                    DocumentScan(
                        onSuccess = onSuccess,
                        config = docScanState.documentScanConfig,
                        startScanning = docScanState.startScanning,
                        bitmap = docScanState.bitmap,
                        onAlert = { onUiEvent(DocumentScanContract.DocumentScanUiEvent.UpdateScanAlert(it)) },
                        onFail = { onUiEvent(DocumentScanContract.DocumentScanUiEvent.DocScanFail) }
                    )
                    DocumentScanInstruction(docScanState.documentScanPage.title, docScanState.documentScanPage.description)
                }
            }
        }
        // The spinner is emitted after the other content in this Column and is shown in both the
        // error and the scanning branches.
        SpinnerFullScreenModal(state.isLoading, null)
        // It sits outside the if/else, so pending navigation is handled whether an error or the
        // scanner is on screen.
        HandleOperationState(
            state = state.operationState,
            onNavigate = onNavigate,
            onUiEvent = onUiEvent
        )
    }
}

/**
 * Alpha byte 0xB3 is 179 of 255, about 70% opaque black. It is used as the dimmed area around the
 * overlay's transparent window.
 */
val backgroundOpacity50 = Color(0xB3000000)
/**
 * aspectRatio takes width divided by height, so 3/4 = 0.75 makes the frame taller than wide: a
 * 360dp width gives a 480dp height.
 */
private const val ASPECT_RATIO_4_3_VALUE = 3f / 4f

@Composable
private fun DocumentScan(
    onSuccess: (Bitmap, Bitmap, ByteArray) -> Unit,
    config: DocumentScanConfig,
    startScanning: Boolean,
    bitmap: Bitmap?,
    onAlert: (ScanStateAlert) -> Unit,
    onFail: () -> Unit
) {
    // The same modifier is applied to the Box, the scanner view and the overlay, so the camera
    // view and the frame overlay cover exactly the same area.
    val enforceAspectRatio43 = Modifier.aspectRatio(ASPECT_RATIO_4_3_VALUE)
    Box(
        modifier = enforceAspectRatio43,
        contentAlignment = Alignment.Center
    ) {
        DocumentScanView(
            modifier = enforceAspectRatio43,
            documentScanConfig = config,
            isScanning = startScanning,
            capturedBitmap = bitmap,
            onDocumentCaptured = onSuccess,
            onDocumentScanAlert = onAlert,
            onError = onFail
        )
        // Drawn after DocumentScanView in the Box, the overlay sits on top of it. Its clear window
        // is inset by spacing4x at the sides and 96dp at the top and bottom.
        ScanScreenOverlay(
            modifier = enforceAspectRatio43,
            cornerRadius = LumenTheme.dimensions.spacing1x,
            borderLength = LumenTheme.dimensions.spacing4x,
            strokeWidth = LumenTheme.dimensions.spacingHalf,
            transparentRegionPadding = PaddingValues(
                start = LumenTheme.dimensions.spacing4x,
                top = 96.dp,
                end = LumenTheme.dimensions.spacing4x,
                bottom = 96.dp
            ),
            borderColor = Color.White,
            backgroundColor = backgroundOpacity50
        )
    }
}

@Composable
private fun DocumentScanInstruction(title: String, description: String) {
    // The test tags let UI tests find these texts, and heading semantics let accessibility
    // services jump to the title.
    TextHeadingPrimary(
        modifier = Modifier.testTag("documentScanHeading")
            .padding(top = LumenTheme.dimensions.spacing3x)
            .semantics { heading() },
        text = title
    )
    TextBody(
        modifier = Modifier.testTag("documentScanDescription")
            .padding(top = LumenTheme.dimensions.spacing3x),
        text = description,
        color = LumenTheme.colors.onSurfaceVariant
    )
}

/**
 * The preview feeds fixed state with empty licence strings, no captured bitmap and no-op
 * callbacks, so it needs no view model.
 */
@Composable
@Previews
fun DocumentScanPreview() {
    FenletraTheme {
        DocumentScanContent(
            modifier = Modifier,
            state = DocumentScanContract.DocumentScanViewState(
                error = null,
                operationState = DocumentScanContract.OperationState.Idle,
                documentScanState = DocumentScanContract.DocumentScanState(
                    bitmap = null,
                    alert = DocumentScanContract.ScanAlert.DocScanError(""),
                    startScanning = true,
                    documentScanConfig = DocumentScanConfig(
                        licence = DocumentScanConfig.Licence(
                            documentSdkLicence = "",
                            faceSdkLicence = ""
                        ),
                        documentScanType = DocumentScanType.ID_DRIVING_LICENCE
                    ),
                    documentScanPage = DocumentScanContent(
                        "Title",
                        "description",
                        emptyMap()
                    )
                ),
                isLoading = false
            ),
            onSuccess = { _, _, _ -> },
            onUiEvent = { },
            onNavigate = { }
        )
    }
}

@Composable
private fun HandleOperationState(
    state: DocumentScanContract.OperationState,
    onNavigate: (IdvNavigation) -> Unit,
    onUiEvent: (DocumentScanContract.DocumentScanUiEvent) -> Unit
) {
    // Keyed on state, the effect reruns whenever operationState changes to an unequal value. After
    // any navigation, ResetToIdleState is sent so the same navigation is not replayed. This also
    // happens when the new state is Idle.
    LaunchedEffect(key1 = state) {
        when (state) {
            is DocumentScanContract.OperationState.Idle -> {
                // Do nothing
            }

            is DocumentScanContract.OperationState.NavigateToRoot -> onNavigate(state.idvNavigation)
        }
        onUiEvent(DocumentScanContract.DocumentScanUiEvent.ResetToIdleState)
    }
}

@Composable
private fun DocumentScanContract.ScanAlert.map(): String {
    return when (this) {
        is DocumentScanContract.ScanAlert.DocNotDetected -> this.notDetectedText
        DocumentScanContract.ScanAlert.DocScanComplete -> stringResource(
            id = R.string.scanning_document_detected
        )

        is DocumentScanContract.ScanAlert.DocScanError -> this.alert
    }
}
