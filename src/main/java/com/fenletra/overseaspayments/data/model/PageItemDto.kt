package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * One field on a page. Every property is nullable. The JSON key "uiConfiguration" maps to
 * dropdownUiConfig, and supportingFields nests more PageItemDto instances of the same type, so a
 * nested list can go to any depth.
 */
data class PageItemDto(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("label")
    val label: String?,
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("accessibilityText")
    val accessibilityText: String?,
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("placeHolder")
    val placeHolder: String?,
    @JsonFieldName("order")
    val order: Int?,
    @JsonFieldName("pageId")
    val pageId: Int?,
    @JsonFieldName("validationRegex")
    val validationRegex: String?,
    @JsonFieldName("minLength")
    val minLength: Int?,
    @JsonFieldName("maxLength")
    val maxLength: Int?,
    @JsonFieldName("disabled")
    val disabled: Boolean?,
    @JsonFieldName("uiConfiguration")
    val dropdownUiConfig: DropdownUiConfigDto?,
    @JsonFieldName("fieldDetails")
    val fieldDetails: FieldDetailsDto?,
    @JsonFieldName("supportingFields")
    val supportingFields: List<PageItemDto>?
)
