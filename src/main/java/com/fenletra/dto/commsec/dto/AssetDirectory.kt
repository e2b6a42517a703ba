/*
 * Gson-mapped directory entry with text, a content path and light and dark image URLs; every field
 * is nullable, so a missing key gives null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class AssetDirectory(
    @SerializedName("title")
    val title: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("contentPath")
    val contentPath: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("imageUrlDark")
    val imageUrlDark: String?,
)
