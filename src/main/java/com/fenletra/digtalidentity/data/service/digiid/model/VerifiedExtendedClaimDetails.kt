/*
 * Gson model pairing trustFramework with verifiedExtendedClaims, which stays one unparsed string;
 * either may be null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class VerifiedExtendedClaimDetails(
    @SerializedName("trustFramework") val trustFramework: String?,
    @SerializedName("verifiedExtendedClaims") val verifiedExtendedClaims:String?
)
