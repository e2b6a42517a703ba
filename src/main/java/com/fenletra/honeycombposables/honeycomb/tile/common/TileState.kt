/*
 * Load state of a tile: failed, still loading, or loaded.
 */
package com.fenletra.honeycombposables.honeycomb.tile.common

enum class TileState {
    ERROR,
    IS_LOADING,
    IS_LOADED
}
