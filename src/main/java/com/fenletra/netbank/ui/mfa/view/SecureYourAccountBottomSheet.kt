/*
 * Shows a bottom action sheet whose heading and two options come from a ConfirmationDialogContent.
 * The positive CTA is wired to onChangeItLaterClick and the negative CTA to onGoBackClicked.
 * Dismissing the sheet calls its own onDismissRequest callback.
 */
package com.fenletra.netbank.ui.mfa.view

import androidx.compose.runtime.Composable
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.netbank.business.mfa.model.ConfirmationDialogContent

@Composable
fun SecureYourAccountBottomSheet(
    secureAccountBottomSheetContent: ConfirmationDialogContent,
    onDismissRequest: () -> Unit,
    onChangeItLaterClick: () -> Unit,
    onGoBackClicked: () -> Unit,
) {
    // The description is null, so the sheet shows only the heading above its items. Each item has
    // no icon and takes its label and tracking tag from its CTA content, with the positive item
    // listed first.
    BottomActionSheet(
        onDismissRequest = onDismissRequest,
        heading = secureAccountBottomSheetContent.labelContent,
        description = null,
        content = {
            BottomSheetItem(
                icon = null,
                label = secureAccountBottomSheetContent.positiveCTAContent.labelContent,
                trackingTag = secureAccountBottomSheetContent.positiveCTAContent.meltaTecTagContent,
                onClick = onChangeItLaterClick,
            )
            BottomSheetItem(
                icon = null,
                label = secureAccountBottomSheetContent.negativeCTAContent.labelContent,
                trackingTag = secureAccountBottomSheetContent.negativeCTAContent.meltaTecTagContent,
                onClick = onGoBackClicked,
            )
        }
    )
}
