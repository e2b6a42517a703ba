/*
 * Three fixed identifiers for the example tiles in this package.
 */
package com.fenletra.honeycombposables.honeycomb.tile

enum class ExampleTileIds {
    SMART_ACCESS,
    GOAL_SAVER,
    SAVINGS
}
