/*
 * Immutable record of five strings: two title-body pairs and a primary button label.
 */
package com.fenletra.investinghub.ui.view.model

data class SettlementAccountsEducationStateData(
    val primaryTitle: String,
    val primaryBody: String,
    val secondaryTitle: String,
    val secondaryBody: String,
    val primaryActionButtonText: String,
)
