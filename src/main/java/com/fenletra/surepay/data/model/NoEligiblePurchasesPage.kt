package com.fenletra.surepay.data.model

import serialization.JsonFieldName

/**
 * Same shape as MaxPlansReachedPage, kept as a separate type; every field may be null.
 */
data class NoEligiblePurchasesPage(

    @JsonFieldName(value = "title")
    val title: String?,

    @JsonFieldName(value = "description")
    val description: String?,

    @JsonFieldName(value = "primaryButton")
    val primaryButton: Button?,

    @JsonFieldName(value = "tertiaryButton")
    val tertiaryButton: Button?

)
