/*
 * Holds the welcome screen's title, button text and item list; info and disclaimer may be null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentWelcome(
    val title: String,
    val buttonTitle: String,
    val info: String?,
    val disclaimer: String?,
    val welcomePageContent: List<WelcomePageContentItem>
)
