/*
 * Models document links as PDF and info variants, each carrying a title, url and optional
 * analytics tag.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

/**
 * Being sealed, a when expression over it can cover both variants without an else branch.
 */
sealed class DocsLinkItem {

    data class DocsLinkPDFItem(val title: String, val url: String, val analyticsTag: String?) : DocsLinkItem()

    data class DocsLinkInfoItem(val title: String, val url: String, val analyticsTag: String?) : DocsLinkItem()
}
