package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.composable.shared.FullScreenSpinner

/**
 * The hub list's loading tile (written from its caller, InvestingHubLoadingComposeViewHolder): the
 * hub's spinner with no label, as the loading holder's compiled lambdas in the tree
 * (InvestingHubLoadingComposeViewHolderSingletons) show it.
 */
@Composable
fun TileInvestingHubLoading() {
    FullScreenSpinner()
}
