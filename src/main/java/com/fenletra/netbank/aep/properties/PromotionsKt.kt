/*
 * Maps five lowercase context-data keys to Promotions fields, then back to camel-case keys, and
 * hands the result to Utils.filterAndMaskEdgeData. The as? String cast turns any missing or
 * non-string value into null instead of throwing.
 */
package com.fenletra.netbank.aep.properties

import com.fenletra.netbank.aep.util.Utils

fun promotionsInfo(contextData: Map<String, Any?>) = Promotions(
    broadcastMessage = contextData["broadcastmessage"] as? String,
    internalBannerName = contextData["internalbannername"] as? String,
    merchandisableAssets = contextData["merchandisableassets"] as? String,
    promotionStacking = contextData["promotionstacking"] as? String,
    promotions = contextData["promotions"] as? String,
)

fun Promotions.serializePromotions(): Map<String, Any?>? {
    val mapKeys = mapOf(
        "broadcastMessage" to this.broadcastMessage,
        "internalBannerName" to this.internalBannerName,
        "merchandisableAssets" to this.merchandisableAssets,
        "promotionStacking" to this.promotionStacking,
        "promotions" to this.promotions
    )
    return Utils.filterAndMaskEdgeData(mapKeys)
}
