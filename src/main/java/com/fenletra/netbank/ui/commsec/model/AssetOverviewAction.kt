/*
 * Pairs an action id with its label, accessibility text and link.
 */
package com.fenletra.netbank.ui.commsec.model

data class AssetOverviewAction(
    val actionId: String,
    val actionLabel: String,
    val actionAccessibility: String,
    val actionLink: String
)
