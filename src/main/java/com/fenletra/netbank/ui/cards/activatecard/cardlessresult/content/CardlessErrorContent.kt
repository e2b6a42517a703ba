package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.content

/**
 * Content for error screen in cardless flows.
 *
 * @property cardlessResultErrorTitle The given title of the error page.
 * @property errorBody The given body of the error page.
 * @property contactUsBody The given contact us body of the error page.
 * @property backButtonText The given back button text of the error page.
 */
data class CardlessErrorContent(
    val cardlessResultErrorTitle: String,
    val errorBody: String,
    val contactUsBody: String,
    val backButtonText: String
)
