/*
 * Lists the expanded navigation bar backgrounds, including a transparent option.
 */
package com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base

enum class ExpandedColor {
    TRANSPARENT, BACKGROUND, BACKGROUND_SECONDARY, BACKGROUND_BRAND
}
