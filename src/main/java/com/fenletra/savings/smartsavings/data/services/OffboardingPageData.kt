/*
 * Offboarding page text read by Gson: a nullable title and three nullable body paragraphs.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class OffboardingPageData(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("body1")
    val body1: String?,
    @field:SerializedName("body2")
    val body2: String?,
    @field:SerializedName("body3")
    val body3: String?
)
