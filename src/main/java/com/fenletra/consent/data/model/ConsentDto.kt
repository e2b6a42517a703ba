package com.fenletra.consent.data.model

import Na.c_2

/**
 * Only descriptions is nullable and defaults to null. Every other property, nested DTOs included,
 * has no default and must be supplied on construction.
 */
data class ConsentDto(
    @c_2("key") val key: String,

    @c_2("analytics") val analytics: AnalyticsDto,

    @c_2("heading") val heading: String,

    @c_2("backNavigation") val backNavigation: BackNavigationDto,

    @c_2("descriptions") val descriptions: List<DescriptionDto>? = null,

    @c_2("actionButtons") val actionButtons: List<ActionButtonDto>,

    @c_2("introductionPageListItem") val introductionPageListItem: String,

    @c_2("confirmationPageItem") val confirmationPageItem: ConfirmationPageItemDto,

    @c_2("confirmationWontSharePageListItem") val confirmationWontSharePageListItem: String
)
