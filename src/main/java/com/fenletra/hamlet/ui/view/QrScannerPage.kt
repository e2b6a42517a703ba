/*
 * Shows a QR scanning screen: a square camera area above instruction text, inside a scaffold with
 * a back button. QrScannerPage collects the view model's state and passes the permission status
 * down through QrScannerContent and QrScanner to CameraPermissionLauncher. Each scanned code is
 * sent back up to the view model as a QrCodeScanned event. While a code is being processed, a
 * full-screen spinner is shown, and once eligibility becomes ELIGIBLE or ERROR an effect calls the
 * matching navigation callback.
 */
package com.fenletra.hamlet.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.hamlet.ui.R
import com.fenletra.hamlet.ui.contract.FeeWaiverEligibility
import com.fenletra.hamlet.ui.contract.PermissionStatus
import com.fenletra.hamlet.ui.contract.QrScannerUiEvent
import com.fenletra.hamlet.ui.viewmodel.QrScannerViewModel
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * The default viewModel() takes the view model from the nearest ViewModelStoreOwner, so other
 * callers in the same scope get the same instance.
 */
@Composable
internal fun QrScannerPage(
    viewModel: QrScannerViewModel = viewModel(),
    onBackClick: () -> Unit,
    navigateToSuccess: () -> Unit,
    navigateToError: () -> Unit
) {
    // State is collected only while the lifecycle is at least STARTED, and each new state
    // recomposes the page.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    DefaultTopAppBarScaffold(
        title = stringResource(R.string.qr_scanner_page_title),
        onBackClicked = onBackClick,
    ) { innerPadding ->
        val modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .fillMaxSize()
        // The lambda wraps each raw scanned string in an event, so the content composables never
        // touch the view model directly.
        QrScannerContent(
            modifier = modifier,
            status = uiState.permissionStatus,
            onBackClick = onBackClick,
            onQrCodeScanned = { qrCode ->
                viewModel.onUiEvent(QrScannerUiEvent.QrCodeScanned(qrCode))
            }
        )

        // Visibility follows isProcessingQr alone, so the spinner stays up until the view model
        // clears that flag.
        SpinnerFullScreenModal(
            isVisible = uiState.isProcessingQr,
            label = stringResource(R.string.qr_scanner_loading_text)
        )

        // Handle navigation based on fee waiver eligibility
        LaunchedEffect(uiState.feeWaiverEligibility) {
            when (uiState.feeWaiverEligibility) {
                // This branch runs in an effect keyed on the eligibility, so navigateToSuccess
                // is called once each time the state becomes ELIGIBLE.
                FeeWaiverEligibility.ELIGIBLE -> navigateToSuccess()
                FeeWaiverEligibility.ERROR -> {
                    // Navigation is requested before ErrorScreenShown is sent. Both calls run
                    // once each time the state becomes ERROR.
                    navigateToError()
                    viewModel.onUiEvent(QrScannerUiEvent.ErrorScreenShown)
                }

                // PENDING does nothing, so the scanner stays on screen. Because the effect is
                // keyed on eligibility, a later change to ELIGIBLE or ERROR restarts it and runs
                // the matching branch.
                FeeWaiverEligibility.PENDING -> {}
            }
        }
    }
}

/**
 * Fills the square given by QrScannerContent with a background colour and centres the permission
 * launcher, which uses the back callback as its close action.
 */
@Composable
private fun QrScanner(
    modifier: Modifier = Modifier,
    status: PermissionStatus?,
    onBackClick: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LumenTheme.colors.onSurfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        // status may be null and is passed on unchanged, so the launcher decides how to treat an
        // unknown permission state.
        CameraPermissionLauncher(
            onClose = onBackClick,
            status = status,
            onQrCodeScanned = onQrCodeScanned
        )
    }
}

/**
 * Lays out, from top to bottom, the scanner, a fixed gap and a block of horizontally centred
 * instruction text.
 */
@Composable
private fun QrScannerContent(
    modifier: Modifier,
    status: PermissionStatus?,
    onBackClick: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) makes the height equal to the width, so a column 360 wide gives a 360 by
        // 360 scanner with the text below it.
        QrScanner(
            modifier = Modifier
                .aspectRatio(1f),
            status = status,
            onBackClick = onBackClick,
            onQrCodeScanned = onQrCodeScanned
        )
        // The spacer keeps a fixed gap between the square scanner and the heading, whatever the
        // screen height.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextHeadingPrimary(text = "Scan the QR Code on the ATM screen")

            TextBody(text = "Point your device at the QR code on screen")
            TextBody(text = "Move device in or out to get code in view")
            TextBody(text = "Hold the device steady")
            TextBody(text = "Scanning will start automatically")
            TextBody(text = "The ATM may take a few seconds to proceed")
        }
    }
}
