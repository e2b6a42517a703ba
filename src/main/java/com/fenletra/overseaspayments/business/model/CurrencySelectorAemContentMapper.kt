/*
 * Turns the currency selector DTO into display-ready content by filling `{...}` placeholders: the
 * page heading takes the country name, while the non-individual message and its accessibility text
 * take the default currency. Each nested field passes through requireNotNull, so any missing value
 * throws IllegalArgumentException rather than yielding partial content.
 */
@file:JvmName("CurrencySelectorAemContentKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.CurrencyListPageData
import com.fenletra.overseaspayments.data.model.CurrencySelectorAemContentDto
import com.fenletra.overseaspayments.data.model.NonIndividualMessageContentDto
import com.fenletra.overseaspayments.data.model.SwiftRouteContentDto

internal fun CurrencySelectorAemContentDto.mapToCurrencySelectorAemContent(
    countryName: String,
    defaultCurrency: String
): CurrencySelectorAemContent {
    val pageHeading = requireNotNull(this.pageData).mapToPageHeading(countryName)
    val selectorContent = requireNotNull(this.nonIndividualMessageContentDto)
        .mapToNonIndividualText(defaultCurrency)

    return CurrencySelectorAemContent(pageHeading, selectorContent)
}

internal fun CurrencyListPageData.mapToPageHeading(countryName: String): CurrencyListPageHeading {
    val pageHeading = requireNotNull(this.pageHeading).replaceCurlyBracesText(countryName)
    return CurrencyListPageHeading(pageHeading)
}

internal fun NonIndividualMessageContentDto.mapToNonIndividualText(defaultCurrency: String): NonIndividualInfoAemContent {
    val nonIndividualContentDto = requireNotNull(this.nonIndividualContentDto)
    return NonIndividualInfoAemContent(
        nonIndividualInfoText = nonIndividualContentDto.mapTextWithDefaultCurrency(defaultCurrency)
    )
}

/**
 * Only the visible text and the accessibility text get the currency; the id passes through
 * unchanged.
 */
private fun SwiftRouteContentDto.mapTextWithDefaultCurrency(defaultCurrency: String): SwiftRouteInfoText = SwiftRouteInfoText(
    id = requireNotNull(this.id),
    text = requireNotNull(this.text).replaceCurlyBracesText(defaultCurrency),
    accessibilityText = requireNotNull(this.accessibilityText).replaceCurlyBracesText(defaultCurrency)
)

/** Replaces every `{...}` placeholder in the text with [newWord]. */
internal fun String.replaceCurlyBracesText(newWord: String): String {
    // A match runs from a `{` to the nearest `}`, so "{a} and {b}" with "X" gives "X and X", and
    // text without braces comes back unchanged.
    val pattern = "\\{[^}]*\\}"
    return this.replace(pattern.toRegex(), newWord)
}
