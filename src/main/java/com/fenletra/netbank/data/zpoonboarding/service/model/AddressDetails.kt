/*
 * Holds a postal address as five required strings, postCode included.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class AddressDetails(
    val streetAddress: String,
    val streetAddressLine1: String,
    val suburb: String,
    val state: String,
    val postCode: String
)
