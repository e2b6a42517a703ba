/*
 * Holds a button's id, text and optional accessibility text, implementing no UiElement interface.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class IbanInfoButton(
    val elementId: String,
    val text: String,
    val accessibilityText: String?
)
