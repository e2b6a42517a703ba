/*
 * Describes a divider element whose requiredToValidate defaults to false when omitted.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class HorizontalDivider(
    override val elementId: String,
    override val requiredToValidate: Boolean = false
) : UiElement
