/*
 * Gson-mapped entry for one app in the library metadata, where every field is a nullable string,
 * so callers must handle keys missing from the JSON.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

data class AppDto(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("pictogram") val pictogramLocalKey: String?,
    @SerializedName("pictogramLight") val pictogramLightUrl: String?,
    @SerializedName("pictogramDark") val pictogramDarkUrl: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("switch") val switch: String?,
    @SerializedName("minVersionAndroid") val minVersion: String?
)
