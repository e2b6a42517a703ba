package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * isSelfCertified, cardPostalAddress and cardToLink are nullable; the other Boolean fields must be
 * present to be read as non-null.
 */
data class ProductDto(
    @c_2("salesProductId") val salesProductId: String,
    @c_2("isNewCustomer") val isNewCustomer: Boolean,
    @c_2("debitMasterCardRequired") val debitMasterCardRequired: Boolean,
    @c_2("isSelfCertified") val isSelfCertified: Boolean?,
    @c_2("hasConcessionCard") val hasConcessionCard: Boolean,
    @c_2("cardPostalAddress") val cardPostalAddress: CardPostalAddressDto?,
    @c_2("cardToLink") val cardToLink: CardToLinkDto?
)
