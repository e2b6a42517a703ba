/*
 * Describes an IBAN field's label, optional accessibility text, nullable length bounds and pattern
 * string, plus an optional IbanInfoButton.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class IBAN(
    override val elementId: String,
    override val requiredToValidate: Boolean,
    val label: String,
    val accessibilityText: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val validationRegex: String?,
    val ibanInfoButton: IbanInfoButton?
) : UiElement
