/*
 * Input for a PreVal request: country code, beneficiary first and last names and delivery method
 * id are required, and the last four fields default to null.
 */
package com.fenletra.overseaspayments.business.model

data class PreValRequest(
    val countryToCode: String,
    val beneFirstName: String,
    val beneLastName: String,
    val deliveryMethodId: Int,
    val bankId: String?,
    val accountNumber: String?,
    val beneMiddleName: String?,
    val isIBANValue: Boolean? = null,
    val bankAccountType: String? = null,
    val payoutPartnerId: String? = null,
    val mobileNumber: String? = null
)
