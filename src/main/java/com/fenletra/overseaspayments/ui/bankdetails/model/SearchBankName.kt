/*
 * Bank-name search field as a UiElement, holding its display text and validation flag.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

internal data class SearchBankName(
    override val elementId: String,
    val label: String,
    val placeHolder: String,
    val accessibilityText: String?,
    override val requiredToValidate: Boolean
) : UiElement
