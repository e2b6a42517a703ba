/*
 * Gson model of what a button does, given as an action identifier, url, sso value or deeplink;
 * each one is optional and defaults to null.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

data class ButtonAction(
    @SerializedName("actionIdentifier")
    val actionIdentifier: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("sso")
    val sso: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
)
