/*
 * Bundles three fixed strings per product flow, so one argument supplies the sub-section, product
 * ID and product name together; DomesticTradingAnalytics always passes DOMESTIC.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class ProductFlow(val subSection: String, val productID: String, val product: String) {
    POCKET(subSection = "commsec-pocket", productID = ";FE114,;FE083", product = "etf"),
    DOMESTIC(subSection = "aussie-shares", productID = ";FE114,;FE117", product = "domestic"),
    EVERYDAY(subSection = "everyday-investing", productID = ";FE114,;931868", product = "everyday")
}
