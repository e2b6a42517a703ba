package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Each section is nullable, so a partial profile response still maps; absent sections come back as
 * null.
 */
data class CustomerProfile(
    @JsonFieldName("individual")
    val individual: CustomerProfileIndividualResponse?,
    @JsonFieldName("addresses")
    val addresses: CustomerProfileAddressesResponse?,
    @JsonFieldName("phones")
    val phones: List<ContactDetailsPhone>?,
    @JsonFieldName("emails")
    val emails: List<ContactDetailsEmail>?,
    @JsonFieldName("bPayView")
    val bPayView: ContactDetailsBpayView?
)
