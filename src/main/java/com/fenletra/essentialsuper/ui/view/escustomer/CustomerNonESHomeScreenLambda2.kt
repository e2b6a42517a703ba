/*
 * Draws the tools-and-calculators container as a lazy-list item from PreviewUtil sample data. The
 * view-more callback and the two-argument row-click callback both ignore their input and do
 * nothing.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.essentialsuper.ui.utils.PreviewUtil

internal val CustomerNonESHomeScreenLambda2: @Composable LazyItemScope.() -> Unit = {
    val toolsAndCalculators = PreviewUtil.toolsAndCalculators
    ToolsAndCalculatorsContainer(
        toolsAndCalculatorsDomain = toolsAndCalculators,
        onViewMoreToolsClick = {},
        onExpandableRowClick = { _, _ -> }
    )
}
