/*
 * Describes the account number input element, whose length limits, validation regex and
 * accessibility text may each be absent.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class AccountNumber(
    override val elementId: String,
    val label: String,
    val accessibilityText: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val validationRegex: String?,
    override val requiredToValidate: Boolean
) : UiElement
