/*
 * Gson target for a support section: a title and a description plus two call-to-actions of the
 * same shape, read from "viewSupportCTA" and "viewFAQCTA", each null when absent.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class SupportInfoResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("viewSupportCTA")
    val viewSupportCTA: SupportInfoCTAResponse?,
    @SerializedName("viewFAQCTA")
    val viewFaqCTA: SupportInfoCTAResponse?,
)
