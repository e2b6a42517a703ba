/*
 * Shows a centred status text and, when MockImageProvider.isEnabled() returns true, makes the
 * whole box tappable to open MockImageSelectionDialog. A bitmap picked there closes the dialog and
 * is then passed to mockBitmapSelected. Whether the dialog is open is held in local remembered
 * state that only this composable changes.
 */
package com.fenletra.netbank.idv.ui.common.view

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.common.MockImageProvider

/**
 * A component that displays an alert.
 * When mock images are enabled, tapping it opens the mock image selection dialog.
 *
 * @param value the text shown in the alert
 */
@Composable
internal fun StatusAlert(
    modifier: Modifier = Modifier,
    value: String,
    mockBitmapSelected: (Bitmap) -> Unit
) {
    // Remembered so the open flag survives recomposition; both the selection and dismiss callbacks
    // reset it to false, and selection closes the dialog before forwarding the bitmap.
    var showMockDialog by remember { mutableStateOf(false) }
    if (showMockDialog) {
        MockImageSelectionDialog(
            onBitmapSelected = {
                showMockDialog = false
                mockBitmapSelected(it)
            },
            onDismissRequest = { showMockDialog = false }
        )
    }

    // Read on every recomposition; while it is false the click handler is disabled, so the dialog
    // cannot be opened from here.
    val enabled = MockImageProvider.isEnabled()

    Box(
        modifier = modifier
            .testTag("statusAlertContainer")
            .clickable(enabled = enabled) { showMockDialog = true },
        contentAlignment = Alignment.Center
    ) {
        TextBody(
            text = value,
            color = LumenTheme.colors.onSurfaceInverseDefault,
            modifier = Modifier
                .testTag("statusAlertText")
                .semantics(true) {
                    // semantics(true) merges descendants into one node, so accessibility services
                    // read the alert text as a single element with the image role.
                    contentDescription = value
                    role = Role.Image
                }
                .padding(
                    vertical = LumenTheme.dimensions.spacing2x
                )
        )
    }
}
