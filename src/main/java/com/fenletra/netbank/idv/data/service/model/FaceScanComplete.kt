/*
 * Carries face scan completion text and an OK Cta, read from JSON by Gson.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class FaceScanComplete(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("okCTA")
    val okCTA: Cta?,
)
