/*
 * Holds the attributes of one Yello tile as Gson parses them from a JSON object.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent keys null. The SerializedName keys keep the
 * JSON names fixed even if a property is renamed.
 */
data class YelloTileAttributes(
    @SerializedName("headerImage") val headerImage: String?,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("offerType") val offerType: String?,
    @SerializedName("offerDescription") val offerDescription: String?,
    @SerializedName("partnerName") val partnerName: String?,
    @SerializedName("section") val section: String?,
    @SerializedName("menuActionTitle") val menuActionTitle: String?
)
