/*
 * Request body naming a merchant, a purpose and the approved claims, serialized by Gson under
 * those keys.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkUserConsentIdRequest
constructor(
    @SerializedName("merchantName") var merchantName: String?,
    @SerializedName("purpose") var purpose: String?,
    @SerializedName("approvedClaims") var approvedClaims: ApprovedClaims?
)
