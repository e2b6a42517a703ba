package com.fenletra.repository.investmenttrading

import com.fenletra.repository.investmenttrading.model.content.ScreenContentKey

/**
 * The two literals are joined at compile time, so the path ends in "contents.jsoncnt.json".
 */
private const val ORDER_PAD_PROXY_CONTENT = "content/api/app/investing/orderPadProxy/v1/contents.json" + "cnt.json"

private const val AEM_PATH_PICTOGRAMS = "fenletra-app/homeOfInvesting/pictograms/v1-0/content.js"

private const val AEM_PATH_CONTENT = "fenletra-app/investmentTrading/%s/v1-0/content.js"

const val AEM_CONTENT_KEY_SELL = "sell"
const val AEM_CONTENT_KEY_BUY = "buy"
const val AEM_CONTENT_KEY_SHARED = "shared"

const val BUY_TYPE = "buy"

const val SELL_TYPE = "sell"

private const val ACCOUNT_TYPE_INDIVIDUAL = "individual"

/**
 * Maps the buy/sell flag to the flow segment and delegates, so both overloads build keys in one
 * format.
 */
fun buildContentKey(productTypeName: String, screenKey: ScreenContentKey, isBuy: Boolean): String {
    return buildContentKey(
        productTypeName,
        screenKey.value,
        if (isBuy) AEM_CONTENT_KEY_BUY else AEM_CONTENT_KEY_SELL,
    )
}

/**
 * Plain concatenation with no separator, e.g. product "etf", screen "Review", flow "buy" gives
 * "etfReviewbuy".
 */
fun buildContentKey(productTypeName: String, screen: String, flow: String): String =
    "$productTypeName$screen$flow"
