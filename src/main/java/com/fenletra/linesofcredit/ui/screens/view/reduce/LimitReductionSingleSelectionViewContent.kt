package com.fenletra.linesofcredit.ui.screens.view.reduce

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Column content for a single selectable limit: only the amount view.
 */
internal fun LimitReductionSingleSelectionViewContent(
    title: String,
    titleDescription: String,
    targetLimitText: String,
    modifier: Modifier
): @Composable ColumnScope.() -> Unit = {
    LimitReductionAmountView(
        title = title,
        titleDescription = titleDescription,
        targetLimitText = targetLimitText,
        modifier = modifier
    )
}
