/*
 * Mutable holder collecting address, contact and personal details plus a date of birth.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ZpoCifRequestData(
    var addressDetails: AddressDetailsData? = null,
    var contactDetails: ContactDetailsData? = null,
    var personalDetails: PersonalDetailsData? = null,
    var dateOfBirth: String = "",
)
