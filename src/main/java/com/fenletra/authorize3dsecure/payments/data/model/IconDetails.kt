/*
 * Holds an icon's required source, plus nullable order, talkback text, size and padding.
 */
package com.fenletra.authorize3dsecure.payments.data.model

internal data class IconDetails(
    override val order: Int?,
    val source: Source,
    val accessibilityTalkback: String?,
    val size: Size?,
    val padding: Spacing?
) : ComponentDetails, Sortable
