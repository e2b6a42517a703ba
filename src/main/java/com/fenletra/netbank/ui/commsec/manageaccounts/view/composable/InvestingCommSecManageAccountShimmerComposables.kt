/*
 * Builds the loading-state body for the CommSec manage-account screen as a composable lambda that
 * takes the caller's PaddingValues, so the column sits inside whatever insets the host layout
 * supplies. The column fills the width and stacks six ShimmerText rows, each inset by spacing200
 * horizontally, separated by themed spacers, followed by a private preview.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.theme.lumentheme.LumenTheme

// Column of shimmer placeholders laid out inside the given padding.
internal val investingCommSecManageAccountShimmerContent: @Composable (PaddingValues) -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(it)) {
        // Padding rather than height is applied on all four sides of an empty Spacer, so it ends
        // up 2 × spacing100 tall and wide.
        Spacer(Modifier.padding(LumenTheme.dimensions.spacing100))
        ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing200))
        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing200))
        // The larger spacing500 gap splits the rows into a group of two above and a group of four
        // below.
        Spacer(Modifier.height(LumenTheme.dimensions.spacing500))
        ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing200))
        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing200))
        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing200))
        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing200))
    }
}

@Preview
@Composable
private fun PreviewInvestingCommSecManageAccount() {
    InvestingCommSecManageAccountShimmer {}
}
