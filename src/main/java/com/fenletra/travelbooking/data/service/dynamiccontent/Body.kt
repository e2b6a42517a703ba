/*
 * Gson model for a text block of dynamic content; text has no default, yet it and every other
 * field may be null.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("text")
    val text: String?,
    @SerializedName("contentDescription")
    val contentDescription: String? = null,
    @SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
