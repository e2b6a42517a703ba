/*
 * Wraps a list of DescriptiveError values as a screen's error content.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentErrorMapping(
    val errors: List<DescriptiveError>
)
