package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import serialization.JsonFieldName

/**
 * Label and amount are both nullable; either may be absent.
 */
data class TableEntryDto(

    @JsonFieldName("label")
    val label: String?,

    @JsonFieldName("amount")
    val amount: Double?,
)
