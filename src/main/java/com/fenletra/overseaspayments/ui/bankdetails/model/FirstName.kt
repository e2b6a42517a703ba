/*
 * Holds a first-name field's label, optional accessibility text, nullable length bounds and
 * pattern string as a UiElement.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class FirstName(
    override val elementId: String,
    val label: String,
    val accessibilityText: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val validationRegex: String?,
    override val requiredToValidate: Boolean
) : UiElement
