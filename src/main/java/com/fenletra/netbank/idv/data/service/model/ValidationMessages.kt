/*
 * Gson reads three optional lists, one per document type, with each element typed by its own
 * validation class.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ValidationMessages(
    @SerializedName("driverLicence") val driverLicence: List<DrivingLicenceValidations>?,
    @SerializedName("passport") val passport: List<PassportValidations>?,
    @SerializedName("medicare") val medicare: List<MedicareValidations>?
)
