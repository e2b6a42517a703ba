/*
 * Holds a bottom call-to-action's text and optional accessibility text; it is not required to
 * validate unless the caller says so.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class BottomCTA(
    override val elementId: String,
    val text: String,
    val accessibilityText: String?,
    override val requiredToValidate: Boolean = false,
): UiElement
