/*
 * Immutable holder of screen text: labels, button captions and ScenarioContent entries keyed by
 * string.
 */
package com.fenletra.netbank.business.payments.model

data class NameCheckResultContent(
    val pageTitleLabel: String,
    val nameCheckProcessInfo: String,
    val nextButton: String,
    val cancelButton: String,
    val bodyTitle: String,
    val scenarios: Map<String, ScenarioContent>,
    val defaultError: ScenarioContent
)
