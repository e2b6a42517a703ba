/*
 * Screen text for a name-check result, with scenario content keyed by string and a separate
 * defaultError entry held alongside it.
 */
package com.fenletra.qrcardless.business.data

data class NameCheckResultContent(
    val pageTitleLabel: String,
    val nameCheckProcessInfo: String,
    val nextButton: String,
    val cancelButton: String,
    val bodyTitle: String,
    val scenarios: Map<String, ScenarioContent>,
    val defaultError: ScenarioContent
)
