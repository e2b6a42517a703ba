/*
 * Holds the fixed text for a success screen as one immutable value: headings, three separate
 * offer-condition paragraphs, extra-card help and two button labels.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content

data class SuccessScreenContent(
    val title: String,
    val subheading: String,
    val documentsText: String,
    val offerConditionsTitle: String,
    val offerConditionsBody1: String,
    val offerConditionsBody2: String,
    val offerConditionsBody3: String,
    val additionalCardHelpTitle: String,
    val additionalCardHelpText: String,
    val activateButtonText: String,
    val backButtonText: String
)
