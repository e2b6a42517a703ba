/*
 * Gson target for a back button's JSON, holding its label text and its navDest string.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import com.google.gson.annotations.SerializedName

data class NavBackButton(
    @SerializedName("text")
    val text: String?,
    @SerializedName("navDest")
    val navDest: String?,
)
