/*
 * Gson-mapped manual-entry content: bypassStates reads the JSON key bypassStatesAndroid, and
 * either list is null when its key is absent.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class DriverLicenceManualEntryContentDto(
    @SerializedName("bypassStatesAndroid")
    val bypassStates: List<String>?,

    @SerializedName("fields")
    val manualEntryFields: List<ManualEntryFieldDto>?,
)
