/*
 * Describes one harmful app by numeric category, its category name and an APK SHA-256 string.
 */
package com.fenletra.devicehealth.dto

import com.google.gson.annotations.SerializedName

data class HarmfulApp (

    @SerializedName("apkCategory")
    val apkCategory: Int,

    @SerializedName("apkCategoryName")
    val apkCategoryName: String,

    @SerializedName("apkSha256")
    val apkSha256: String,

)
