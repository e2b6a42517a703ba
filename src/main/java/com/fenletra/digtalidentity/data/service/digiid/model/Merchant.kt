/*
 * Merchant details read by Gson: name, purpose, and privacy and logo URLs kept as plain nullable
 * strings.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class Merchant(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("privacyUrl")
    val privacyUrl: String?,
    @field:SerializedName("logoUrl")
    val logoUrl: String?,
    @field:SerializedName("purpose")
    val purpose: String?
)
