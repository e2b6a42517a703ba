/*
 * Carries a pictogram resource name plus optional bottom padding and minimum support version, read
 * by Gson as strings.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

/**
 * Only resource lacks a default, so Kotlin callers must pass it, though null is allowed.
 */
data class Pictogram(
    @field:SerializedName("resource")
    val resource: String?,
    @field:SerializedName("bottomPadding")
    val bottomPadding: String? = null,
    @field:SerializedName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
