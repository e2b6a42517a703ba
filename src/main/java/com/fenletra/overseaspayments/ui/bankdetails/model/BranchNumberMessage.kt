/*
 * Holds the text and optional accessibility text of a branch number message; it is not required to
 * validate unless the caller says so.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class BranchNumberMessage(
    override val elementId: String,
    val text: String,
    val accessibilityText: String?,
    override val requiredToValidate: Boolean = false,
): UiElement
