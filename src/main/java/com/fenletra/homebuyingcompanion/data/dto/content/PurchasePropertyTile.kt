/*
 * Gson model of the purchase property tile's headers, base URL and interaction key; the JSON key
 * "settlement" is read into settlementType.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PurchasePropertyTile(
    @SerializedName("header")
    val header: String?,

    @SerializedName("genericHeader")
    val genericHeader: String?,

    @SerializedName("propertyBaseUrl")
    val propertyBaseUrl: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?,

    @SerializedName("settlement")
    val settlementType: SettlementType?
)
