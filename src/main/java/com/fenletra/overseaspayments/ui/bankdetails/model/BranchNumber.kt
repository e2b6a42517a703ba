/*
 * Describes a branch number input field: its label, its optional length and regex limits, and an
 * optional button for searching for a branch.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class BranchNumber(
    override val elementId: String,
    override val requiredToValidate: Boolean,
    val label: String,
    val accessibilityText: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val validationRegex: String?,
    val searchBranchButton: SearchBranchButton?,
): UiElement
