/*
 * Draws one ToolsAndCalculatorsTile with fixed market-movers text, a named pictogram icon and a
 * no-op click. These are the same values that ESListContainerLambda1 uses.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable

internal val ToolsAndCalculatorsTileLambda2: @Composable () -> Unit = {
    ToolsAndCalculatorsTile(
        title = "Market movers",
        subtitle = "Today's biggest risers, fallers and most traded companies",
        icon = "pictogram_features_shares40",
        onClick = {},
    )
}
