/*
 * Draws one ESListContainer with fixed market-movers text and a named pictogram icon, and gives it
 * a click handler that does nothing.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable

internal val ESListContainerLambda1: @Composable () -> Unit = {
    ESListContainer(
        title = "Market movers",
        subtitle = "Today's biggest risers, fallers and most traded companies",
        icon = "pictogram_features_shares40",
        onClick = {},
    )
}
