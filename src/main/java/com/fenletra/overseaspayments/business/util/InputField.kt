/*
 * Describes one text input field: validation limits shared through UserInputValidationComponent,
 * plus a disabled flag, label, accessibility text and an optional tertiary button.
 */
package com.fenletra.overseaspayments.business.util

internal data class InputField(
    override val id: String,
    override val type: String,
    override val isOptional: Boolean,
    val isDisabled: Boolean,
    val label: String?,
    val accessibilityText: String?,
    override val maxLength: Int?,
    override val minLength: Int?,
    override val validationRegex: String?,
    val supportingButton: ButtonTertiary? = null
) : UserInputValidationComponent
