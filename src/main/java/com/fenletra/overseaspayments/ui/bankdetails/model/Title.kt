/*
 * Display text UiElement; accessibilityText may be null and requiredToValidate defaults to false.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

data class Title(
    override val elementId: String,
    val text: String,
    val accessibilityText: String?,
    override val requiredToValidate: Boolean = false
) : UiElement
