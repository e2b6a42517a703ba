/*
 * Describes a dropdown form element for choosing an account, with a label, placeholder, backing
 * field details, optional accessibility text and a validation flag.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.FieldDetails

data class AccountDropdown(
    override val elementId: String,
    val label: String,
    val placeHolder: String,
    val fieldDetails: FieldDetails,
    val accessibilityText: String?,
    override val requiredToValidate: Boolean
) : UiElement
