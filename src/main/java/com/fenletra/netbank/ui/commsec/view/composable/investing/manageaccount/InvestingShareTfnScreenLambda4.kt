/*
 * Previews ShareTfnBottomSheetContent using the disclaimer header and body from the stubbed share
 * TFN data, with the two action labels passed as string resource IDs.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

@Preview(showBackground = true)
@Composable
private fun InvestingShareTfnScreenLambda4() {
    // The action labels are R.string IDs rather than text, unlike the disclaimer strings, and no
    // click handlers are passed here.
    ShareTfnBottomSheetContent(
        disclaimerHeaderText = InvestingStubs.shareTfnSuccessData.disclaimerHeaderText,
        disclaimerBodyText = InvestingStubs.shareTfnSuccessData.disclaimerBodyText,
        confirmActionText = R.string.add_tfn_to_linked_account,
        cancelActionText = R.string.cancel
    )
}
