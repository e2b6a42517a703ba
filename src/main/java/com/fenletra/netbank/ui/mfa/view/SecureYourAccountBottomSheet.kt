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
    // Both rows take their labels and tracking tags from one ConfirmationDialogContent, so the
    // wording comes from the model, not from this sheet.
    BottomActionSheet(
        onDismissRequest = onDismissRequest,
        title = secureAccountBottomSheetContent.labelContent,
        subtitle = null,
        headerContent = null,
        content = {
            BottomSheetItem(
                startIcon = null,
                label = secureAccountBottomSheetContent.positiveCTAContent.labelContent,
                endIcon = null,
                meltaTecTagContent = secureAccountBottomSheetContent.positiveCTAContent.meltaTecTagContent,
                trailingContent = null,
                onClick = onChangeItLaterClick,
            )
            BottomSheetItem(
                startIcon = null,
                label = secureAccountBottomSheetContent.negativeCTAContent.labelContent,
                endIcon = null,
                meltaTecTagContent = secureAccountBottomSheetContent.negativeCTAContent.meltaTecTagContent,
                trailingContent = null,
                onClick = onGoBackClicked,
            )
        }
    )
}
