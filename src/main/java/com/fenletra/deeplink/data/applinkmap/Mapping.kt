/*
 * One path and the value it resolves to; either may be null.
 */
package com.fenletra.deeplink.data.applinkmap

import com.google.gson.annotations.SerializedName

data class Mapping(
    @SerializedName("path")
    val path: String?,
    @SerializedName("resolvesTo")
    val resolvesTo: String?
)
