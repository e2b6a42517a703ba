package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * The JSON key "fields" maps to manualEntryFields; the list itself may be null.
 */
data class MedicareCardManualEntryContentDto(
    @field:JsonFieldName("fields") val manualEntryFields: List<ManualEntryFieldDto>?,
)
