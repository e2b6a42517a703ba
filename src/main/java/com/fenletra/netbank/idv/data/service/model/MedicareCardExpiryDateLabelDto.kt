package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Both values are nullable, so a label may arrive without a colour or without text.
 */
data class MedicareCardExpiryDateLabelDto(
    @field:JsonFieldName("colour") val colour: String?,
    @field:JsonFieldName("label") val label: String?,
)
