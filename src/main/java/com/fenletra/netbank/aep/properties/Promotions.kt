/*
 * Holds five optional promotion strings, each null by default.
 */
package com.fenletra.netbank.aep.properties

data class Promotions (
    val broadcastMessage: String? = null,
    val internalBannerName: String? = null,
    val merchandisableAssets: String? = null,
    val promotions: String? = null,
    val promotionStacking: String? = null
)
