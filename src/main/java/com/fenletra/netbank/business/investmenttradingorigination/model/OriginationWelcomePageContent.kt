package com.fenletra.netbank.business.investmenttradingorigination.model

/**
 * Origination Welcome Page
 */

data class OriginationWelcomePageContent(
    val lightImageUrl: String?, // URL of the Light Mode Image to be displayed
    val darkImageUrl: String?, // URL of the Dark Mode Image to be displayed
    val heading: String, // Heading of the Origination Welcome Page
    val subheading: String?, // Sub Heading of the Origination Welcome Page
    val subcopy: String?, // Sub Copy of the Origination Welcome Page
    val numberedList: List<NumberedListItem>?, // Numbered List of the Origination Welcome Page
    val links: List<LinkItem>?, // List of Links
    val primaryButton: WelcomePageButton, // Primary button Action of the Origination Welcome Page
    val numberedListFooter: String?, // Numbered list footer copy of the Origination Welcome Page
    val pageKey: String?, // Page key
    val productId: String?
)
