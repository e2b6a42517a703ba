/*
 * Draws one closure tile with a fixed title and an empty onClick inside a top-start Column. A
 * second lambda wraps that content in a default Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val closureTileSample: @Composable() () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClosureTile(
            title = "Close Terminal",
            modifier = Modifier,
            tileLocation = TileLocation.SINGLE,
            onClick = {}
        )
    }
    
}

/**
 * The Surface runs closureTileSample as its content, so any change there shows up here as well.
 */
internal val closureTilePreviewContent: @Composable() () -> Unit = {
    Surface(content = closureTileSample)
    
}
