/*
 * Names the action a button triggers through actionIdentifier, with optional url, sso and deeplink
 * values that default to null.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import com.google.gson.annotations.SerializedName

data class ButtonAction(
    @SerializedName("actionIdentifier")
    val actionIdentifier: String?,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("sso")
    val sso: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
)
