/*
 * Wraps a single title string, nested in PayMinimumContent as its minimumRequiredSection.
 */
package com.fenletra.betterbusinessloan.business.model

data class MinimumRequiredSectionContent(
    val labelTitle: String
)
