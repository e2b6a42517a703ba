/*
 * Immutable holder of four label strings, with value-based equality and copy.
 */
package com.fenletra.betterbusinessloan.business.model

data class ManageLoanSectionContent(
    val labelTitle: String,
    val labelViewStatements: String,
    val labelChatWithUs: String,
    val labelExploreBusinessLoans: String
)
