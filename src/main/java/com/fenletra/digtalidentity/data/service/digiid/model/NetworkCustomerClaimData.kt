package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Only optionalClaimsData is non-nullable, so a payload missing it is expected to fail parsing,
 * while the other two may be absent.
 */
data class NetworkCustomerClaimData(
    @JsonFieldName("mandatoryClaimsData")
    val mandatoryClaimsData: List<NetworkClaimsData>?,
    @JsonFieldName("optionalClaimsData")
    val optionalClaimsData: List<NetworkClaimsData>,
    @JsonFieldName("accountsClaimData")
    val accountsClaimData: NetworkAccountsClaimData?
)
