/*
 * Holds fixed composable lambdas for the manage-account screen. These are a padded loading
 * skeleton, a success-state rendering built from sample values and stub content, and a shimmer
 * screen. Every callback passed in is a no-op, so any user action in these renderings is ignored.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount

internal object `ComposableSingletons$InvestingManageAccountContentLumenKt` {
    // Placeholder layout shown while the account content is loading.
    internal val `lambda-1`: @Composable (PaddingValues) -> Unit = @Composable { innerPadding ->
        Column(Modifier.fillMaxSize().padding(paddingValues = innerPadding)) {
            // Padding is applied before background, so the grey 220.dp block is inset by
            // spacing300 on each side rather than filling the full width.
            Box(
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.spacing300
                ).background(
                    color = LumenTheme.colors.surfaceContainerBase
                ).fillMaxWidth().height(220.dp).shimmer()
            )
            // A Spacer has no size of its own, so padding on all sides makes a gap twice
            // spacing100 tall.
            Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacing100))
            // Uses the same horizontal inset as the block above, so the text placeholder lines up
            // with its edges.
            ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing300))
        }
    }

    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        // The state is built positionally from sample strings, two flags and stub content. The
        // five-argument and one-argument callbacks discard their inputs.
        InvestingManageAccountContentLumen(
            InvestingManageAccount.ManageAccountViewState.SuccessState(
                "01/01/2021",
                "Everyday Account",
                "",
                "",
                true,
                false,
                "123",
                "123",
                "",
                InvestingStubs.investingManageAccountContent
            ),
            {},
            {},
            {},
            { _, _, _, _, _ -> },
            { _ -> }
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = @Composable {
        // The shimmer screen gets a no-op lambda, so its callback does nothing.
        InvestingManageAccountShimmer({})
    }
}
