package com.fenletra.productcatalogue.data.service.dto

import serialization.JsonFieldName

/**
 * Cee app reminder content data model.
 */
data class CeeAppReminderDto(

    /**
     * Label.
     */
    @JsonFieldName("label")
    val label: String?
)
