/*
 * Immutable tile metadata whose four string fields, including contentReference, are all required
 * and non-null.
 */
package com.fenletra.netbank.ui.engagementtile.model

data class TileItemMetadata(
    val propositionId: String,
    val location: String,
    val experience: String,
    val contentReference: String
)
