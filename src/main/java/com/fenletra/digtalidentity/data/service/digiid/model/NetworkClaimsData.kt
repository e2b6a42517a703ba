/*
 * One claim parsed by Gson: name, value and display text, each null when its JSON key is absent.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkClaimsData(
    @field:SerializedName("claimName")
    val claimName: String?,
    @field:SerializedName("claimValue")
    val claimValue: String?,
    @field:SerializedName("claimDisplayText")
    val claimDisplayText: String?
)
