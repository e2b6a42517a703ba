/*
 * Button settings; order overrides a member declared by ComponentDetails or Sortable, and padding,
 * action and both tracking tags may be null.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class ButtonComponentDetails(
    override val order: Int?,
    val style: String,
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val enabled: Boolean,
    val action: Action?,
    val analyticsTag: String?,
    val behaviouralTrackingTag: String?
) : ComponentDetails, Sortable
