/*
 * Message content: description is required, while heading, order and padding may be null.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class MessageContextualDetails(
    override val order: Int?,
    val heading: String?,
    val description: String,
    val padding: Spacing?
) : ComponentDetails, Sortable
