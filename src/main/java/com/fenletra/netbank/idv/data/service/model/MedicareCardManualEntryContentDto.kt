/*
 * Wraps the manual-entry fields that Gson reads from the JSON key "fields".
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class MedicareCardManualEntryContentDto(
    @field:SerializedName("fields") val manualEntryFields: List<ManualEntryFieldDto>?,
)
