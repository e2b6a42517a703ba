/*
 * App entry that adds a description, an Android max version and an enabled flag to the fields of
 * AppDto, as a separate class rather than a subclass.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

data class AppDtoV2(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("pictogram") val pictogramLocalKey: String?,
    @SerializedName("pictogramLight") val pictogramLightUrl: String?,
    @SerializedName("pictogramDark") val pictogramDarkUrl: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("switch") val switch: String?,
    @SerializedName("minVersionAndroid") val minVersion: String?,
    @SerializedName("maxVersionAndroid") val maxVersion: String?,
    @SerializedName("enabled") val enabled: Boolean?
)
