/*
 * Mobile number input sharing UserInputValidationComponent's length and regex limits; unlike
 * InputField it has no disabled flag and may carry supporting Text.
 */
package com.fenletra.overseaspayments.business.util

internal data class MobileNumber(
    override val id: String,
    override val type: String,
    override val isOptional: Boolean,
    val label: String?,
    val accessibilityText: String?,
    override val maxLength: Int?,
    override val minLength: Int?,
    override val validationRegex: String?,
    val supportingText: Text? = null
) : UserInputValidationComponent
