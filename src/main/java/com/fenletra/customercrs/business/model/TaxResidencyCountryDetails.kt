package com.fenletra.customercrs.business.model

/**
 * Making available the TIN details data.
 *
 * @property countryCode country code.
 * @property countryName country name.
 * @property taxIdentificationNumber Tax identification number.
 * @property reasonCode tax exemption reason code.
 * @property reason tax exemption reason.
 */
data class TaxResidencyCountryDetails(
	val countryCode: String,
	val countryName: String,
	var taxIdentificationNumber: String? = null,
	var reasonCode: String? = null,
	var reason: String? = null
)
