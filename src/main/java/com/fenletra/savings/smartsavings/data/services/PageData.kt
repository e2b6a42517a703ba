/*
 * Holds the title, body and disclaimer text of one onboarding introduction page; any field absent
 * from the JSON is null.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class PageData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("disclaimerTitle")
    val disclaimerTitle: String?,
    @SerializedName("disclaimerDescription")
    val disclaimerDescription: String?
)
