package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view

import androidx.compose.runtime.Composable
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem

/**
 * Offers two ways to pay from a bottom sheet; amountLabel is shown verbatim in the first item's
 * label and in the sheet's description.
 */
@Composable
fun InstalmentBottomSheet(
    amountLabel: String,
    payInstalment: () -> Unit,
    navigateToRepaymentSelector: () -> Unit,
    onDismiss: () -> Unit
) {
    BottomActionSheet(
        onDismissRequest = onDismiss,
        heading = null,
        description = "Pay $amountLabel from your chosen repayment account to StepPay"
    ) {
        with(this) {
            // Listed first, this item pays the next due instalment directly.
            BottomSheetItem(
                label = "Pay next due ($amountLabel)",
                onClick = payInstalment
            )
            BottomSheetItem(
                label = "Choose repayments to pay",
                onClick = navigateToRepaymentSelector
            )
        }
    }
}
