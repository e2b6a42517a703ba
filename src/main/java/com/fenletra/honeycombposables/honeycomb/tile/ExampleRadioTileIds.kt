/*
 * Three fixed identifiers for a group of example radio tiles.
 */
package com.fenletra.honeycombposables.honeycomb.tile

enum class ExampleRadioTileIds {
    ONE,
    TWO,
    THREE
}
