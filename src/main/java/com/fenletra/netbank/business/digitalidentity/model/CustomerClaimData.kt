/*
 * Groups mandatory claims, optional claims and account claim data; each part may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class CustomerClaimData(
    val mandatoryClaimsData: List<ClaimsData>?,
    val optionalClaimsData: List<ClaimsData>?,
    val accountsClaimData: AccountsClaimData?
)
