/*
 * Defines a composable that draws one settlement and billing account tile with a fixed title and
 * an empty click action. A second composable hosts it in a Surface with default arguments.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val changeSettlementAndBillingAccountTileSample: @Composable() () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SINGLE marks the tile as standing by itself, and the empty onClick means tapping it does
        // nothing.
        ChangeSettlementAndBillingAccountTile(
            title = "Change settlement & billing account",
            modifier = Modifier,
            tileLocation = TileLocation.SINGLE,
            onClick = {}
        )
    }
    
}

internal val changeSettlementAndBillingAccountTilePreviewContent: @Composable() () -> Unit = {
    Surface(content = changeSettlementAndBillingAccountTileSample)
}
