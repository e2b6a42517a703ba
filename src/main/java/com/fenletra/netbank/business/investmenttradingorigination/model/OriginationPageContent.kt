package com.fenletra.netbank.business.investmenttradingorigination.model

/**
 * Every field is nullable; content and messages are separate lists of the same type, and either
 * may be missing on its own.
 */
data class OriginationPageContent(
    val content: List<TradingPageContent>?, // List of all contents that needs to be displayed on the page.
    val messages: List<TradingPageContent>?,
    // List of all dynamic messages that should be displayed along with content if applicable
    val pageTitle: String?, // Content block Title of the Page
    val campaignCode: String?,
    val productId: String?
)
