/*
 * Pairs driver licence and Medicare card manual entry content; Gson leaves either null when its
 * key is missing.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ManualEntryContentDto(
    @SerializedName("driverLicence")
    val driverLicenceManualEntry: DriverLicenceManualEntryContentDto?,

    @SerializedName("medicareCard")
    val medicareCardManualEntry: MedicareCardManualEntryContentDto?
)
