/*
 * Settings page content: a required title and an optional link list and footer link, each with a
 * title, url and optional analytics string.
 */
package com.fenletra.yello.business.models

data class SettingsContent(
    val title: String,
    val links: List<Link>?,
    val footerLink: FooterLink?,
) {
    data class Link(
        val title: String,
        val url: String,
        val analytics: String?,
    )

    data class FooterLink(
        val title: String,
        val url: String,
        val analytics: String?,
    )
}
