/*
 * Gives a tile the string it reports as its analytics state.
 */
package com.fenletra.dashboard.ui.feature.dashboard.analytics

interface TileState {
    fun getState(): String
}
