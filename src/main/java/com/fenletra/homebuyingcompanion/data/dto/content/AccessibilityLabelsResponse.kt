/*
 * Maps a JSON content object of accessibility label strings onto Kotlin properties through Gson.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves null.
 */
data class AccessibilityLabelsResponse(
    @SerializedName("bedLabel")
    val bedLabel: String?,
    @SerializedName("bathLabel")
    val bathLabel: String?,
    @SerializedName("carLabel")
    val carLabel: String?,
    @SerializedName("fenletraLabel")
    val fenletraLabel: String?,
    @SerializedName("coreLogicLabel")
    val coreLogicLabel: String?
)
