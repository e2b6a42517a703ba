/*
 * Describes one accessibility app by package id and installer, with an optional timestamp,
 * serialized by Gson.
 */
package com.fenletra.devicehealth.dto

import com.google.gson.annotations.SerializedName

data class AccessibilityApp (

    @SerializedName("packageId")
    val packageId: String,
    @SerializedName("installer")
    val installer: String,
    @SerializedName("timeStamp")
    val timeStamp: Long?,
)
