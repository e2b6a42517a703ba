/*
 * Builds the QR scanning screen: QrScanner wraps a Scaffold with a navigation bar and
 * accessibility semantics, and hands its callbacks and permission status to QrCodeScannerContent,
 * which stacks a help button above a full-size box that hosts CameraPermissionLauncher. Scanned
 * text flows from the launcher straight to onQrCodeScanned, and the back callback also serves as
 * the launcher's close action.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.PermissionStatus

/**
 * Lays out the body under the top bar: the help row sits at the top, and the camera box, measured
 * after the row and spacer, fills the space that remains.
 */
@Composable
private fun QrCodeScannerContent(
    modifier: Modifier,
    status: PermissionStatus?,
    onBackClick: () -> Unit,
    onClickHelp: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = HoneycombTheme.dimensions.spacing2x
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonActionSubtleLeft(
                text = stringResource(R.string.label_help_find_qr_code),
                modifier = Modifier.testTag("sannerHelpMsg"),
                onClickAction = onClickHelp
            )
        }
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.backgroundSecondaryAlt),
            contentAlignment = Alignment.Center
        ) {
            // onBackClick is reused as onClose, so closing from the permission flow leaves the
            // screen the same way as the back button; status is passed through unchanged,
            // including null.
            CameraPermissionLauncher(
                onClose = onBackClick,
                status = status,
                onQrCodeScanned = onQrCodeScanned
            )
        }
    }
}

@Composable
fun QrScanner(
    modifier: Modifier = Modifier,
    status: PermissionStatus?,
    onBackClick: () -> Unit,
    onClickHelp: () -> Unit,
    onQrCodeScanned: (String) -> Unit
) {
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val label = stringResource(R.string.label_scan_qr_code)
    Scaffold(
        // Accessibility semantics for the scanner screen
        modifier = modifier.semantics {
            contentDescription = label
            // Polite asks accessibility services to announce changes to this region without
            // interrupting current speech.
            liveRegion = LiveRegionMode.Polite
        },
        topBar = {
            NavigationBar(
                title = stringResource(R.string.title_scan_qr_code),
                onBackClicked = onBackClick,
            )
        },
        backgroundColor = HoneycombTheme.colors.background,
        content = {
            QrCodeScannerContent(
                modifier = modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(HoneycombTheme.colors.background),
                status,
                onBackClick,
                onClickHelp,
                onQrCodeScanned
            )
        }
    )
}
