/*
 * Immutable tile action: label and feedback are required, while type and behaviour may be null.
 */
package com.fenletra.netbank.ui.engagementtile.model

data class TileItemAction(
    val type: String?,
    val label: String,
    val feedback: TileItemActionFeedback,
    val behaviour: TileItemActionBehaviour?
)
