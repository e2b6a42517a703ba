/*
 * Groups a nullable list of YelloBenefit items under an id, name and description parsed from JSON.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class LoyaltyHubBenefitSet(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("benefits") val benefits: List<YelloBenefit>?
)
