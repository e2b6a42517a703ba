/*
 * Renders PropertyErrorTile, called with no arguments.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable

@ScreenPreview
@Composable
private fun PropertyErrorTilePreview() {
    PropertyErrorTile()
}
