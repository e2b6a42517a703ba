/*
 * Holds one result action: its style and text, two optional tags and an optional Action.
 */
package com.fenletra.authorize3dsecure.payments.business.model

internal data class ResultActions(
    val style: String,
    val text: String,
    val analyticsTag: String?,
    val behaviouralTrackingTag: String?,
    val action: Action?
)
