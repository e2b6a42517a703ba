/*
 * Builds the currency selector content from Android string resources, and keeps a blank fallback
 * for when no real content is available.
 */
package com.fenletra.overseaspayments.ui.currencyselector.model

import android.content.Context
import com.fenletra.overseaspayments.business.model.CurrencyListPageHeading
import com.fenletra.overseaspayments.business.model.CurrencySelectorAemContent
import com.fenletra.overseaspayments.business.model.NonIndividualInfoAemContent
import com.fenletra.overseaspayments.business.model.SwiftRouteInfoText
import com.fenletra.overseaspayments.ui.R

/**
 * A single shared instance with every text blank, which getDefaultAemContent returns each time.
 */
private val defaultAemContent = CurrencySelectorAemContent(CurrencyListPageHeading(""), NonIndividualInfoAemContent(
    SwiftRouteInfoText("", "", "")
))

/**
 * Fills the same format resource with defaultCurrencyDesc for both text and accessibilityText, so
 * the spoken text matches the shown text.
 */
private fun createNonIndividualInfo(context: Context, defaultCurrencyDesc: String) = SwiftRouteInfoText(
    id = context.getString(R.string.currency_selector_page_id),
    text = context.getString(R.string.currency_selector_page_text, defaultCurrencyDesc),
    accessibilityText = context.getString(R.string.currency_selector_page_text, defaultCurrencyDesc)
)
/**
 * countryName becomes the format argument of the heading resource.
 */
private fun createPageData(context: Context, countryName: String) = CurrencyListPageHeading(
    pageHeading = context.getString(R.string.currency_selector_page_heading, countryName)
)

/**
 * Needs a Context that can resolve resources.
 */
fun currencySelectorLocalAemContent(context: Context, countryName: String, defaultCurrencyDesc: String) =
    CurrencySelectorAemContent(
        pageData = createPageData(context, countryName),
        nonIndividualInfo = NonIndividualInfoAemContent(createNonIndividualInfo(context, defaultCurrencyDesc))
    )

fun getDefaultAemContent() = defaultAemContent
