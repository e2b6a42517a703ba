/*
 * Gson model of the cached mappings; the defaults give a null redirect domain and an empty list.
 */
package com.fenletra.deeplink.data.applinkmap

import com.google.gson.annotations.SerializedName

data class Mappings(
    @SerializedName("redirectDomain")
    val redirectDomain: String? = null,
    @SerializedName("mappings")
    val mappings: List<Mapping>? = emptyList()
)
