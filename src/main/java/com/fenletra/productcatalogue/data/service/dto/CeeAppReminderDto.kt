package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Cee app reminder content data model.
 */
data class CeeAppReminderDto(

    /**
     * Label.
     */
    @SerializedName("label")
    val label: String?
)
