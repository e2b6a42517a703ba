/*
 * Holds one page item's display text, validation limits and dropdown settings as an immutable
 * value, with nested items of the same type.
 */
package com.fenletra.overseaspayments.business.model

/**
 * Equality compares every field, nested supporting items included; an item built without the last
 * three arguments is enabled, required and has null supporting fields.
 */
data class PageItem(
    val id: String,
    val type: String,
    val order: Int,
    val label: String?,
    val text: String?,
    val accessibilityText: String?,
    val placeHolder: String?,
    val pageId: Int?,
    val validationRegex: String?,
    val minLength: Int?,
    val maxLength: Int?,
    val fieldDetails: FieldDetails?,
    val dropdownUiConfig: DropdownUiConfig?,
    val isDisabled: Boolean = false,
    val isOptional: Boolean = false,
    val supportingFields: List<PageItem>? = null
)
