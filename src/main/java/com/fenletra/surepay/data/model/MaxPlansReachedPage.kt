package com.fenletra.surepay.data.model

import serialization.JsonFieldName

/**
 * All four fields are nullable; an absent key in the payload leaves that field null.
 */
data class MaxPlansReachedPage(

    @JsonFieldName(value = "title")
    val title: String?,

    @JsonFieldName(value = "description")
    val description: String?,

    @JsonFieldName(value = "primaryButton")
    val primaryButton: Button?,

    @JsonFieldName(value = "tertiaryButton")
    val tertiaryButton: Button?

)
