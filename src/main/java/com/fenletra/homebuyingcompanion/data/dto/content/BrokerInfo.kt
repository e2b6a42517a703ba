/*
 * Holds broker text labels that Gson reads from the JSON keys role, subtitle and thirdPartyTitle;
 * each is nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class BrokerInfo(
    @SerializedName("role")
    val role: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("thirdPartyTitle")
    val thirdPartyTitle: String?
)
