/*
 * Gson-mapped claim data grouped as mandatory, optional and account claims; only the optional list
 * is declared non-null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkCustomerClaimData(
    @SerializedName("mandatoryClaimsData")
    val mandatoryClaimsData: List<NetworkClaimsData>?,
    @SerializedName("optionalClaimsData")
    val optionalClaimsData: List<NetworkClaimsData>,
    @SerializedName("accountsClaimData")
    val accountsClaimData: NetworkAccountsClaimData?
)
