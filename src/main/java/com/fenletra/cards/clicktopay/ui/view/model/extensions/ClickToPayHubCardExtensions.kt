/*
 * Turns a hub card's last four PAN characters into spaced-out text for accessibility descriptions.
 */
package com.fenletra.cards.clicktopay.ui.view.model.extensions

import android.content.Context

import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard

/**
 * Formats the string resource with panLastFour reduced to letters and digits and space-separated,
 * e.g. "12-34" gives "1 2 3 4".
 */
fun ClickToPayHubCard.contentDescription(context: Context): String = context.getString(
    R.string.masked_card_number_accessibility,
    this.panLastFour.convertNumberToWords()
)

/**
 * Builds the same masked-number text, prefixed with cardName and a comma.
 */
fun ClickToPayHubCard.fullContentDescription(context: Context) = "$cardName, ${
    context.getString(
        R.string.masked_card_number_accessibility,
        this.panLastFour.convertNumberToWords()
    )
}"

// Keeps only letters and digits, separated by single spaces.
private fun String.convertNumberToWords() = this.filter { it.isLetterOrDigit() }
    .toCharArray()
    .joinToString(" ")
