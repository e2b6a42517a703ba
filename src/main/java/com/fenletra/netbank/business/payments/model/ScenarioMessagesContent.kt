/*
 * Holds the optional result message, scam warning and body text that ScenarioContent carries for a
 * scenario.
 */
package com.fenletra.netbank.business.payments.model

data class ScenarioMessagesContent(
    val resultMessage: String?,
    val scamWarning: String?,
    val body: String?
)
