package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Property names differ from JSON keys; both lists are nullable, so a missing key arrives as null,
 * not empty.
 */
internal data class DriverLicenceManualEntryContentDto(
    @JsonFieldName("bypassStatesAndroid")
    val bypassStates: List<String>?,

    @JsonFieldName("fields")
    val manualEntryFields: List<ManualEntryFieldDto>?,
)
