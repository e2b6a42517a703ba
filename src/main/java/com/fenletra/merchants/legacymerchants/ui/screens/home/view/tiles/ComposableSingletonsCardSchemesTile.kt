/*
 * Holds two composable lambdas that draw one card schemes tile with a fixed title and a click
 * handler that does nothing. The second lambda puts the first inside a Surface whose background
 * modifier uses the theme's highlight color.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

internal val cardSchemesTileSample: @Composable() () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tile is the only child of its Column, so it gets TileLocation.SINGLE rather than a
        // position within a group.
        CardSchemesTile(
            title = "Manage Amex payments",
            modifier = Modifier,
            tileLocation = TileLocation.SINGLE,
            onClick = {}
        )
    }
    
}

internal val cardSchemesTilePreviewContent: @Composable() () -> Unit = {
    Surface(
        modifier = Modifier.background(HoneycombTheme.colors.backgroundHighlight),
        content = cardSchemesTileSample
    )
    
}
