/*
 * Holds a street address, suburb, state and postcode, none of them nullable.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class AddressDetailsData(
    val streetAddress: String,
    val suburb: String,
    val state: String,
    val postcode: String
)
