/*
 * Previews ShareTfnPageContent with the stubbed success data and no-op callbacks passed by
 * position.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

@Composable
@Preview(showBackground = true)
internal fun InvestingShareTfnScreenLambda5() {
    // Arguments are positional, so the three zero-argument lambdas and the final two-argument one
    // must stay in the order ShareTfnPageContent declares its parameters.
    ShareTfnPageContent(
        InvestingStubs.shareTfnSuccessData,
        {},
        {},
        {},
        { _, _ -> }
    )
}
