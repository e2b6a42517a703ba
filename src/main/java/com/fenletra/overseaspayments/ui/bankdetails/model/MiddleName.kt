/*
 * Mirrors FirstName's fields in a separate type, so instances with equal values still differ by
 * class.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class MiddleName(
    override val elementId: String,
    val label: String,
    val accessibilityText: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val validationRegex: String?,
    override val requiredToValidate: Boolean
) : UiElement
