/*
 * Names the positions a tile can take: start, middle, end, or single.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles

enum class TileLocation {
    START,
    MIDDLE,
    END,
    SINGLE
}
