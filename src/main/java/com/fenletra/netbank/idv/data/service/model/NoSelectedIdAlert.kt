/*
 * Holds the nullable title, message and OK call-to-action of an alert, mapped by Gson from keys of
 * the same name.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class NoSelectedIdAlert(
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("okCTA")
    val okCTA: Cta?,
)
