/*
 * Gson-mapped data holder for a header: title, subtitle, body, two text and link button pairs, and
 * banner animation and image strings.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so an absent JSON key leaves it null; banner fields come in
 * plain and Dark variants.
 */
data class Header(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("body") val body: String?,

    @SerializedName("primaryButtonText") val primaryButtonText: String?,
    @SerializedName("primaryButtonLink") val primaryButtonLink: String?,
    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("secondaryButtonLink") val secondaryButtonLink: String?,

    @SerializedName("bannerAnimation") val bannerAnimation: String?,
    @SerializedName("bannerAnimationDark") val bannerAnimationDark: String?,

    @SerializedName("bannerImage") val bannerImage: String?,
    @SerializedName("bannerImageDark") val bannerImageDark: String?,
)
