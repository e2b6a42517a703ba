/*
 * Gson model for a bullet list; every field defaults to null, so callers must handle a null items
 * list as well as an empty one.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

data class BulletPoints(
    @SerializedName("items")
    val items: List<String>? = null,
    @SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
