/*
 * Holds a partner's brand as a single string that cannot be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class DigitalIdentityPartnerNameModel(
    val brand: String
)
