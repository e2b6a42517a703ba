/*
 * Pairs each constant with a fixed lowercase, hyphenated string value.
 */
package com.fenletra.netbank.ui.commsec.analytics

enum class DocumentDetailAnalytics(
    val value: kotlin.String
) {
    ANNUAL("annual"),

    CAPITAL_GAINS("capital-gains"),

    TAX_RETURN("tax-return"),

    EXIT("exit"),

    UNKNOWN("unknown");
}
