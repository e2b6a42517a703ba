package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.action.Action
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * This component represents an interactive button, which triggers a response when tapped
 *
 * @property text The content of the primary button
 * @property accessibilityTalkback A summary of the text content in the button
 * @property padding The padding of the primary button
 * @property action The action triggered when the primary button has been tapped
 * @property analyticsTag An identifier for analytics integration
 * @property behaviouralTrackingTag An identifier for behaviour tracking integration
 */
data class ButtonPrimary(
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val action: Action?,
    val analyticsTag: String?,
    val behaviouralTrackingTag: String?,
) : Component
