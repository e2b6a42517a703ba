package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Each document type's list is nullable, so a missing key gives null rather than an empty list.
 */
data class ValidationMessages(
    @JsonFieldName("driverLicence") val driverLicence: List<DrivingLicenceValidations>?,
    @JsonFieldName("passport") val passport: List<PassportValidations>?,
    @JsonFieldName("medicare") val medicare: List<MedicareValidations>?
)
