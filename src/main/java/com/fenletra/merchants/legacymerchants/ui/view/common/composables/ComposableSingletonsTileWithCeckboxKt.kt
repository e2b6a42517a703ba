package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsTileWithCeckboxKt {
    /**
     * Sample selected tile with a fixed title.
     */
    internal val checkedTileSample: @Composable () -> Unit = {
        TileWithCheckBox(
            title = "ID: 454545454545",
            checked = true,
        )
    }
    /**
     * Wraps checkedTileSample in a Surface so the tile has its theme colours behind it.
     */
    internal val previewContent: @Composable () -> Unit = {
        Surface(content = checkedTileSample)
    }
}
