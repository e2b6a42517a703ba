/*
 * Holds a text entry, its id and a separate accessibility text.
 */
package com.fenletra.overseaspayments.business.model

data class SwiftRouteInfoText(
    val id: String,
    val text: String,
    val accessibilityText: String,
)
