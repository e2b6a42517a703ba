/*
 * Gson model of the app-link map reply: a redirect domain and path mappings, both nullable.
 */
package com.fenletra.deeplink.data.service.applinkmap

import com.google.gson.annotations.SerializedName

data class AppLinkResponse(
    @SerializedName("redirectDomain")
    val redirectDomain: String?,

    /**
     * mappings to resolve App Links
     */
    @SerializedName("mappings")
    val mappings: List<AppLinkMapping>?,
)
