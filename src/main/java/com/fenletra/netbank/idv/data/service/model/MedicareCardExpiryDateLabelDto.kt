/*
 * Holds one label text with its colour, as Gson reads it from JSON.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class MedicareCardExpiryDateLabelDto(
    @field:SerializedName("colour") val colour: String?,
    @field:SerializedName("label") val label: String?,
)
