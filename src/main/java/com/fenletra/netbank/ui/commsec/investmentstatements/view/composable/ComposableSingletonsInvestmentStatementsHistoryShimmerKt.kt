/*
 * Keeps two shared composable lambdas for the statements history loading state. The first draws a
 * full-width placeholder column inside the padding it receives, with a header shimmer above
 * repeated year shimmers. The second renders InvestmentStatementsHistoryShimmer with a fixed title
 * and a callback that does nothing.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.placeholder.PlaceholderProvider

object ComposableSingletonsInvestmentStatementsHistoryShimmerKt {

    // Placeholder header and year rows, padded by the given values
    internal var `lambda-1`: @Composable (PaddingValues) -> Unit = {
        PlaceholderProvider(isContentVisible = true) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerStatementHeader()

                (1 until 5).forEach { _ ->
                    ShimmerStatementYear()
                }
            }
        }
    }

    // Shimmer screen with a no-op callback
    internal var `lambda-2`: @Composable () -> Unit = {
        InvestmentStatementsHistoryShimmer("Statements") {}
    }
}
