/*
 * Holds the mobile number and email as two required strings.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class ContactDetails(
    val mobileNumber: String,
    val email: String
)
