package com.fenletra.customercrs.business.model

/**
 * Tax Requirement details for each CRS countries associated to an account.
 *
 * @param isMandatory represents the TIN required is mandatory or not.
 * @param taxIdentifierDescription tax identifier description.
 * @param countryExemptionReasonList exemption reasons for a CRS country.
 */
data class TaxRequirements(
	val isMandatory: Boolean,
	val taxIdentifierDescription: String,
	val countryExemptionReasonList: List<TaxExemptionReason> = emptyList()
)
