/*
 * Keeps one shared composable lambda that renders an articles item from stub data; its click
 * handler takes three arguments and ignores them all, so taps do nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

internal object ComposableSingletonsInvestingArticlesItemView {
  internal val lambda_1: @Composable () -> Unit = {
            InvestingArticlesItemView(
                articlesItem = InvestingStubs.moreInfo,
                onClick = { _: String, _: Boolean, _: String ->
                },
            )
    }
}
