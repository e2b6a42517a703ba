/*
 * Holds a divider's orientation, type and padding; order may be null.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class DividerDetails(
    override val order: Int?,
    val orientation: String,
    val type: String,
    val padding: Spacing?
) : ComponentDetails, Sortable
