package com.fenletra.managecreditcard.doccentral.ui.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Keeps one shared lambda instance so every use reuses it rather than allocating anew.
 */
internal object DocCentralContainerSingletons {
    // Scaffold content that shows the placeholder screen inside the given padding.
    val placeholderScreenContent: @Composable (PaddingValues) -> Unit = {
        PlaceholderScreen(paddingValues = it)
    }
}
