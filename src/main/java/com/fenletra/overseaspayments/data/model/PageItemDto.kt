/*
 * Describes one item of a page as Gson reads it: its text, input type, order, validation regex and
 * length limits, disabled flag, and extra configuration, all nullable.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "uiConfiguration" fills dropdownUiConfig. supportingFields holds more items of this
 * same type, so one item can carry a nested tree of items.
 */
data class PageItemDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibilityText")
    val accessibilityText: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("placeHolder")
    val placeHolder: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("pageId")
    val pageId: Int?,
    @SerializedName("validationRegex")
    val validationRegex: String?,
    @SerializedName("minLength")
    val minLength: Int?,
    @SerializedName("maxLength")
    val maxLength: Int?,
    @SerializedName("disabled")
    val disabled: Boolean?,
    @SerializedName("uiConfiguration")
    val dropdownUiConfig: DropdownUiConfigDto?,
    @SerializedName("fieldDetails")
    val fieldDetails: FieldDetailsDto?,
    @SerializedName("supportingFields")
    val supportingFields: List<PageItemDto>?
)
