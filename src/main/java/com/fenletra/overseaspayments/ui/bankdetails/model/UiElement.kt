package com.fenletra.overseaspayments.ui.bankdetails.model

/**
 * Represents a UI element.
 */
sealed interface UiElement {
    /**
     * Unique identifier for the element.
     */
    val elementId: String

    /**
     * Indicates whether the element should be validated before submitting.
     * It can be set to false for non-interactive elements like labels, titles, and static texts.
     * For a dropdown/other interactive elements, it can be set to true when it is required to validate before proceeding.
     */
    val requiredToValidate: Boolean
}
