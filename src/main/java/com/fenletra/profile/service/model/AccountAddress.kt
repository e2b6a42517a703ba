package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Each property is mapped by its JsonFieldName to the JSON key of the same name. Every field is
 * nullable, so a payload that omits any key still maps, and callers must handle null for each,
 * including validAddress.
 */
data class AccountAddress(
    @field:JsonFieldName("countryName") val countryName: String?,
    @field:JsonFieldName("countryCode") val countryCode: String?,
    @field:JsonFieldName("line1") val line1: String?,
    @field:JsonFieldName("line2") val line2: String?,
    @field:JsonFieldName("suburb") val suburb: String?,
    @field:JsonFieldName("postCode") val postCode: String?,
    @field:JsonFieldName("region") val region: String?,
    @field:JsonFieldName("validAddress") val validAddress: Boolean?,
    @field:JsonFieldName("addressIdentifier") val addressIdentifier: String?,
    @field:JsonFieldName("externalAddressIdentifier") val externalAddressIdentifier: String?,
    @field:JsonFieldName("deliveryPointReedSolomonIdentifier") val deliveryPointReedSolomonIdentifier: String?,
    @field:JsonFieldName("startAt") val startAt: String?,
    @field:JsonFieldName("addressType") val addressType: String?,
)
