package com.fenletra.linesofcredit.business.api.model.reduce

/**
 * Text shown for an Overdraft limit reduction; titles, the change description and both button
 * titles are always present, the rest may be absent.
 */
data class EligibilityContent(
    val headerTitle: String,
    val contentTitle: String,
    val changeDescription: String,
    val changeAction: String?,
    val closeDescription: String?,
    val closeAction: String?,
    val reduceLabel: String?,
    val disclaimerTitle: String?,
    val disclaimerDescription: String?,
    val changeLimitTitle: String,
    val closeLimitTitle: String
)
