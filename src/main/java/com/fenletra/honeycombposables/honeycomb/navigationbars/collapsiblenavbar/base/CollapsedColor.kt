/*
 * Lists the background choices a collapsed navigation bar maps to theme colours.
 */
package com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base

enum class CollapsedColor {
    BACKGROUND, BACKGROUND_SECONDARY, BACKGROUND_BRAND
}
