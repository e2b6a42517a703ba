/*
 * Bundles one content page's fields; most are nullable, and the defaulted ones may be omitted when
 * constructing.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class TradingPageContent(
    val pageKey: String?,
    val imageUrl: ImageLinks?,
    val heading: String?,
    val pageLinks: List<ContentLink>?,
    val primaryButton: ActionButtons?,
    val secondaryButton: ActionButtons?,
    val subCopy: String?,
    val points: List<String>? = null,
    val passwordRules: List<PasswordRules>?,
    val displayItems : List<DisplayItem>? = null,
    val redirection: RedirectionCopy? = null,
    val docsLink: List<DocsLinkItem> = emptyList(),
    val linkFooter: String? = null,
    val pointFooter:String?=null,
    val contextMessageItem: ContextMessageItem? = null
)
