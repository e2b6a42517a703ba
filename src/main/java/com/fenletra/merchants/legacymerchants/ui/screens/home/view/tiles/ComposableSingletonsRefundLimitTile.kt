/*
 * Draws one refund limit tile with a fixed title and an empty click action in a top-start Column.
 * A second lambda wraps it in a Surface that fills the available width and height with the theme's
 * secondary background color.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

internal val refundLimitTileSample: @Composable() () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SINGLE is used because no other tile shares this Column.
        RefundLimitTile(
            title = "Refund limits",
            modifier = Modifier,
            tileLocation = TileLocation.SINGLE,
            onClick = {}
        )
    }
    
}

/**
 * fillMaxWidth followed by fillMaxHeight stretches the Surface in both directions, so its color
 * covers the whole area around the small tile.
 */
internal val refundLimitTilePreviewContent: @Composable() () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        color = HoneycombTheme.colors.backgroundSecondary,
        content = refundLimitTileSample
    )
}
