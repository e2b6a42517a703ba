/*
 * Gson model for a confirmation prompt; the JSON keys allowCTA and dontAllowCTA fill two nullable
 * Cta actions.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class Confirmation(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("allowCTA") val allowCta: Cta?,
    @SerializedName("dontAllowCTA") val dontAllowCta: Cta?
)
