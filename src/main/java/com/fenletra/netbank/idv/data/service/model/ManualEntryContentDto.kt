package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * The two sections come from the keys "driverLicence" and "medicareCard", and either may be
 * absent.
 */
data class ManualEntryContentDto(
    @JsonFieldName("driverLicence")
    val driverLicenceManualEntry: DriverLicenceManualEntryContentDto?,

    @JsonFieldName("medicareCard")
    val medicareCardManualEntry: MedicareCardManualEntryContentDto?
)
