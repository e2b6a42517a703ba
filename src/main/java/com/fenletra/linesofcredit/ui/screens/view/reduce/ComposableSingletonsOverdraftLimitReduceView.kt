package com.fenletra.linesofcredit.ui.screens.view.reduce

import androidx.compose.runtime.Composable
import com.fenletra.linesofcredit.ui.screens.view.utils.PreviewUtil

/**
 * Reduce view filled with the sample limit reduction details.
 */
internal val overdraftLimitReduceDetailsContent: @Composable () -> Unit = {
    OverdraftLimitReduceView(
        PreviewUtil.title,
        PreviewUtil.overdraftLimitReduceDetails,
        {},
        {},
        {},
        {}
    )
}

/**
 * Reduce view filled with the placeholder limit reduction details.
 */
internal val overdraftLimitReducePlaceholdersContent: @Composable () -> Unit = {
    OverdraftLimitReduceView(
        PreviewUtil.title,
        PreviewUtil.overdraftLimitReducePlaceholders,
        {},
        {},
        {},
        {}
    )
}
