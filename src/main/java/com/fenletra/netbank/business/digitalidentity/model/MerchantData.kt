/*
 * Holds a merchant's name, privacy and logo URLs and purpose statement, each nullable.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class MerchantData(
    val name: String?,
    val privacyUrl: String?,
    val logoUrl: String?,
    val purposeStatement: String?,
)
