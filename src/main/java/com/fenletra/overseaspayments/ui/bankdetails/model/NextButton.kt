/*
 * Next-button UI element with display text and optional accessibility text; `requiredToValidate`
 * defaults to false.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class NextButton(
    override val elementId: String,
    val text: String,
    val accessibilityText: String?,
    override val requiredToValidate: Boolean = false,
) : UiElement
