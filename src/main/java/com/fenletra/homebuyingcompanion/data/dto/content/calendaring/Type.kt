/*
 * Gson-mapped holder for three nullable strings keyed person, phone and video.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("person")
    val person: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("video")
    val video: String?
)
