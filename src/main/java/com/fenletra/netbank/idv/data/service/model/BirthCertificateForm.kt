package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Form data
 */
data class BirthCertificateForm(
    @field:SerializedName("statePicker")
    val statePicker: StatePicker?,
    @field:SerializedName("registrationNumber")
    val registrationNumber: TextField?,
    @field:SerializedName("registrationDate")
    val registrationDate: TextField?,
    @field:SerializedName("registrationDateField")
    val registrationDateField: TextField?,
    @field:SerializedName("certificateNumber")
    val certificateNumber: TextField?,
    @field:SerializedName("validationMessages")
    val validationMessages: List<BirthCertificateValidationMessage>?,
)
