/*
 * Builds spoken text for tier ranges by replacing every hyphen with "to". No spaces are added, so
 * "1-5" becomes "1to5" and the input must carry its own spacing.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.helper

object InterestRateAccessibilityHelper {

    private const val TIER_TO_SYMBOL = "-"
    private const val TIER_TO_ACCESSIBILITY_STRING = "to"

    internal fun String.toAccessibilityString(): String {
        return replace(TIER_TO_SYMBOL, TIER_TO_ACCESSIBILITY_STRING)
    }
}
