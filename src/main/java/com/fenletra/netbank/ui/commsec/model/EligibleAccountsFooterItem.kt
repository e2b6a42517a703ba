/*
 * Holds the footer title and its required action label and URL.
 */
package com.fenletra.netbank.ui.commsec.model

data class EligibleAccountsFooterItem(
        val title: String,
        val actionLabel: String,
        val actionUrl: String)
