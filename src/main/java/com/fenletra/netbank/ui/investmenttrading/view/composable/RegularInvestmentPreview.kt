/*
 * Builds a recurring investment content model with a heading, frequency options and start-day
 * options, then renders it through RegularInvestment with no-op callbacks.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun RegularInvestmentPreview() {
    // Arguments are positional: the heading text, then frequency options, then start options; each
    // InvestmentOptions pairs a label with its list of choices, two frequencies and twelve start
    // days here.
    val recurringInvestmentContent = RecurringInvestmentContent(
        "Set as a regular investment",
        InvestmentOptions(
            "frequency", listOf(
                "Monthly",
                "Fortnightly"
            )
        ),
        InvestmentOptions(
            "Start", listOf(
                "1st day of month",
                "2nd day of month",
                "3rd day of month",
                "4th day of month",
                "5th day of month",
                "6th day of month",
                "7th day of month",
                "8th day of month",
                "9th day of month",
                "10th day of month",
                "11th day of month",
                "12th day of month"
            )
        )
    )
    // The three trailing lambdas are passed positionally as empty handlers, so interactions in the
    // preview have no effect.
    RegularInvestment(content = recurringInvestmentContent, {}, {}, {})
}
