/*
 * Immutable data for a text component: style, text, talkback label, padding, optional color and
 * order.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class TextComponentDetails(
    override val order: Int?,
    val style: String,
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing,
    val textColor: Color?
) : ComponentDetails, Sortable
