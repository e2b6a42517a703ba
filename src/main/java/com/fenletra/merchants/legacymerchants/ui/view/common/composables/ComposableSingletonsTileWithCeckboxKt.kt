package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsTileWithCeckboxKt {
    /**
     * Sample selected tile with a fixed title.
     */
    internal val lambda1: @Composable () -> Unit = {
        TileWithCheckBox(
            title = "ID: 454545454545",
            checked = true,
        )
    }
    /**
     * Wraps lambda1 in a Surface so the tile has its theme colours behind it.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
