/*
 * Holds one consent screen's content parsed by Gson, each property taking the JSON key given in
 * @SerializedName, with nested sections typed by sibling DTOs.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only descriptions is nullable with a null default; every other field is declared non-null.
 */
data class ConsentDto(
    @SerializedName("key") val key: String,

    @SerializedName("analytics") val analytics: AnalyticsDto,

    @SerializedName("heading") val heading: String,

    @SerializedName("backNavigation") val backNavigation: BackNavigationDto,

    @SerializedName("descriptions") val descriptions: List<DescriptionDto>? = null,

    @SerializedName("actionButtons") val actionButtons: List<ActionButtonDto>,

    @SerializedName("introductionPageListItem") val introductionPageListItem: String,

    @SerializedName("confirmationPageItem") val confirmationPageItem: ConfirmationPageItemDto,

    @SerializedName("confirmationWontSharePageListItem") val confirmationWontSharePageListItem: String
)
