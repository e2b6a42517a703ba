/*
 * Immutable holder of five strings for one action; equality compares every field.
 */
package com.fenletra.netbank.ui.commsec.model

data class InvestingAssetOverviewActionData(
        val actionId: String,
        val actionLabel: String,
        val actionAccessibility: String,
        val actionLink: String,
        val analyticsTag: String
)
