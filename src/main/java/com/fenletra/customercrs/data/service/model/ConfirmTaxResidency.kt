package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * The subtitle and options keys map to differently named properties; options may be null rather
 * than an empty list.
 */
data class ConfirmTaxResidency(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("subtitle") val subTitle: String?,
    @JsonFieldName("options") val taxResidencyOptionsList: List<String>?,
    @JsonFieldName("disclaimer") val disclaimer: String?,
    @JsonFieldName("primaryButtonTitle") val primaryButtonTitle: String?,
    @JsonFieldName("errorMessage") val errorMessage: String?
)
