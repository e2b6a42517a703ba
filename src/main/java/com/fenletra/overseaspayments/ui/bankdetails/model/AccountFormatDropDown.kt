/*
 * Describes the dropdown form element for picking an account format, with a label, placeholder,
 * field details and a validation flag.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.FieldDetails

data class AccountFormatDropDown(
    override val elementId: String,
    val label: String,
    val placeHolder: String,
    val fieldDetails: FieldDetails,
    val accessibilityText: String?,
    override val requiredToValidate: Boolean
)  : UiElement
