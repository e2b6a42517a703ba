/*
 * Shows a modal progress dialog with a brand spinner next to a message, drawn inside
 * HoneycombTheme (called with true) and ContextWrapperForAndroidDialog. The surface merges its
 * children into one accessibility node whose description defaults to the message. The caller shows
 * the dialog by composing it and removes it by no longer composing it.
 */
package com.fenletra.honeycombposables.potentialhoneycomb

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog

import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerBrand
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Shows an Android [Dialog] that is used to display the current progress of a background process.
 *
 * Trigger this dialog when a background process starts and dismiss it when the process is finished.
 */
@Composable
fun ProgressDialog(
    message: String = stringResource(R.string.default_progress_dialog_message),
    contentDescription: String = message,
    onDismissRequest: () -> Unit = {}
) = HoneycombTheme(true) {
    ContextWrapperForAndroidDialog {
        // Dialog calls onDismissRequest on back press or an outside tap; with the default empty
        // lambda those gestures leave the dialog showing.
        Dialog(onDismissRequest = onDismissRequest) {
            // The test tag lets UI tests find the dialog surface.
            Surface(
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded_default)),
                color = HoneycombTheme.colors.background,
                modifier = Modifier
                    .testTag("progressDialog")
                    .semantics(mergeDescendants = true) {
                        // This is the only text a screen reader gets for the dialog. A caller can
                        // pass wording that differs from the visible message.
                        this.contentDescription = contentDescription
                    }
            ) {
                Row(
                    modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SpinnerBrand()
                    // Clearing semantics here stops the message from being read a second time on
                    // top of the surface description.
                    Text20Left(
                        value = message,
                        modifier = Modifier
                            .padding(start = HoneycombTheme.dimensions.spacing2x)
                            .clearAndSetSemantics { }
                    )
                }
            }
        }
    }
}

@Composable
fun ProgressDialog_Preview() {
    // Uses every default, so the preview shows the default progress message.
    ProgressDialog()
}
