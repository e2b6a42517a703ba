/*
 * Builds a stacked group of four account tiles in a themed Column, with dividers between them. A
 * second lambda wraps the group in a Surface that fills the available space and uses the theme's
 * background color. Every tile's onClick is empty.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Padding of spacing3x on every side is applied after the secondary background, so the padded
 * border also shows that color.
 */
internal val manageAccountTileGroupSample: @Composable() () -> Unit = {
    Column(
        modifier = Modifier.background(HoneycombTheme.colors.backgroundSecondary).padding(vertical = HoneycombTheme.dimensions.spacing3x, horizontal = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Locations follow the visual order, running START, MIDDLE, MIDDLE, END. Adding, removing
        // or reordering tiles means moving the START and END values to the new first and last
        // entries.
        RefundLimitTile(
            title = "Refund limits",
            tileLocation = TileLocation.START,
            onClick = {}
        )
        // A divider sits only between neighbouring tiles, never before the first tile or after the
        // last one.
        Divider(color = HoneycombTheme.colors.divider)
        ClosureTile(
            title = "Close terminal",
            tileLocation = TileLocation.MIDDLE,
            onClick = {}
        )
        Divider(color = HoneycombTheme.colors.divider)
        CardSchemesTile(
            title = "Manage Amex payments",
            tileLocation = TileLocation.MIDDLE,
            onClick = {}
        )
        Divider(color = HoneycombTheme.colors.divider)
        ChangeSettlementAndBillingAccountTile(
            title = "Change settlement & billing account",
            tileLocation = TileLocation.END,
            onClick = {}
        )
    }
    
}

internal val manageAccountTilePreviewContent: @Composable() () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        color = HoneycombTheme.colors.background,
        content = manageAccountTileGroupSample
    )
}
