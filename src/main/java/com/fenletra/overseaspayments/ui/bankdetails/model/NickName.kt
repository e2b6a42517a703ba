/*
 * Nickname field element with optional length bounds and regex; `requiredToValidate` has no
 * default, so every caller must pass it.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class NickName(
    override val elementId: String,
    val label: String,
    val accessibilityText: String?,
    val maxLength: Int?,
    val minLength: Int?,
    val validationRegex: String?,
    override val requiredToValidate: Boolean,
) : UiElement
