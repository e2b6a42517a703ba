/*
 * Pairs a country code and name with an exemption code and description.
 */
package com.fenletra.customercrs.business.model

data class AustraliaTaxExemption(
    val countryCode: String,
    val countryName: String,
    val exemptionCode: String,
    val exemptionDescription: String
)
