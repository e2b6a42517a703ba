package com.fenletra.customercrs.business.model

/**
 * TIN Identifier validation responses.
 *
 * @property countryCode country code.
 * @property taxIdentificationNumber Tax identification number.
 * @property validationPerformed flag to verify if TIN validation is performed.
 * @property isTinValid flag to verify if the TIN is validated successfully.
 * @property validityDescription description of the validity status.
 */
data class TinIdentifierContent(
	val countryCode: String,
	val taxIdentificationNumber: String?,
	val validationPerformed: Boolean?,
	val isTinValid: Boolean,
	val validityDescription: String? = null
)
