package com.fenletra.hamlet.ui.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * This component builds the QR code scanner frame.
 *
 * @param modifier used to adjust the layout of the frame or draw decorations around it.
 * @param navigateBack called when the navigate back action is selected.
 * @param onQrCodeScanned the action to take when a QR code is scanned.
 */
@Composable
fun QrCodeScannerFrame(
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    // Height is filled at both levels so the scanner inherits the full height given to this frame,
    // whatever modifier the caller passes.
    Surface(
        modifier = modifier.fillMaxHeight()
    ) {
        // The caller's modifier stays on the Surface; the scanner gets a fresh one so padding or
        // decorations are not applied twice.
        QrCodeScanner(
            modifier = Modifier.fillMaxHeight(),
            navigateBack = navigateBack,
            onQrCodeScanned = onQrCodeScanned
        )
    }
}
