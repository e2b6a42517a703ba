/*
 * Carries an error code together with the title and description text for that error.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class DescriptiveError(
    val code: String,
    val title: String,
    val description: String
)
