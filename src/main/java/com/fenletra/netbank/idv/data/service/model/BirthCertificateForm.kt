package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Form data
 */
data class BirthCertificateForm(
    @field:c_2("statePicker")
    val statePicker: StatePicker?,
    @field:c_2("registrationNumber")
    val registrationNumber: TextField?,
    @field:c_2("registrationDate")
    val registrationDate: TextField?,
    @field:c_2("registrationDateField")
    val registrationDateField: TextField?,
    @field:c_2("certificateNumber")
    val certificateNumber: TextField?,
    @field:c_2("validationMessages")
    val validationMessages: List<BirthCertificateValidationMessage>?,
)
