package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Accessibility Information.
 */
data class AccessibilityInfo(
    // The accessibility label is used for screen readers to explain the element without already having the context of where the element for example.
    val accessibilityLabel: String?,
    // The content description would be the best to describe this image
    val contentDescription: String?
)
