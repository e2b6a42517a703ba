/*
 * Holds a required field label plus two optional accessibility strings.
 */
package com.fenletra.overseaspayments.business.model

data class FieldContent(
    val label: String,
    val accessibilityDescription: String?,
    val accessibilityLabel: String?
)
