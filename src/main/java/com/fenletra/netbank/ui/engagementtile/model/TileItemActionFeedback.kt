/*
 * Wraps one required, non-null feedback string for a tile action.
 */
package com.fenletra.netbank.ui.engagementtile.model

data class TileItemActionFeedback(
    val value: String
)
