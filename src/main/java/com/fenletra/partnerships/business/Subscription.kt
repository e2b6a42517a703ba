/*
 * A subscription's id paired with its third-party id and an optional third-party product code.
 */
package com.fenletra.partnerships.business

data class Subscription(
    val id: String,
    val thirdPartyId: String,
    val thirdPartyProductCode: String?
)
