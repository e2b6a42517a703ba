/*
 * Gson model pairing a package's identifier, type code, description and status with a nested
 * AccountAddress.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Any of these keys may be absent, and Gson then leaves the field null.
 */
data class PackageAddress(
    @field:SerializedName("packageIdentifier")
    val packageIdentifier: String?,
    @field:SerializedName("packageTypeCode")
    val packageTypeCode: String?,
    @field:SerializedName("packageTypeDescription")
    val packageTypeDescription: String?,
    @field:SerializedName("packageStatus")
    val packageStatus: String?,
    @field:SerializedName("address")
    val address: AccountAddress?
)
