/*
 * Wraps a Gson-parsed address search reply: a count and the matched addresses.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that `resultCount` equals the size of `result`.
 */
data class AddressSearchResponse(
    @field:SerializedName("resultCount")
    val resultCount: Int? = null,
    @field:SerializedName("result")
    val result: List<AddressDetail>? = null
)
