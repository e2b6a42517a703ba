/*
 * Holds a mobile number and email, both required non-null strings.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ContactDetailsData(
    val mobileNumber: String,
    val email: String
)
