/*
 * Gson model for content shown to non-merchant customers: spending and terminal title/description
 * pairs, a titled list of insight items and one call-to-action; every field is nullable. The
 * insightTitle property reads the JSON key insightsTitle.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class NonMerchantCustomerContentResponse(
    @SerializedName("spendingTitle")
    val spendingTitle: String?,
    @SerializedName("spendingDescription")
    val spendingDescription: String?,
    @SerializedName("terminalTitle")
    val terminalTitle: String?,
    @SerializedName("terminalDescription")
    val terminalDescription: String?,
    @SerializedName("insightsTitle")
    val insightTitle: String?,
    @SerializedName("insightItems")
    val insightItems: List<InsightItem>?,
    @SerializedName("action")
    val action: Action?,
) {
    /**
     * Call-to-action carrying its label, target link and an analytics id.
     */
    data class Action(
        @SerializedName("title")
        val title: String?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("analyticsId")
        val analyticsId: String?,
    )

    /**
     * One insight row, with its pictogram given by name as a string.
     */
    data class InsightItem(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("pictogram")
        val pictogram: String?,
    )
}
