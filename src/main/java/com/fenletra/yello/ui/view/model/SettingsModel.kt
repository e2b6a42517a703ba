/*
 * Holds the settings screen content as plain data: a title, an optional list of links and an
 * optional footer link. Each link carries a URL and an optional analytics value.
 */
package com.fenletra.yello.ui.view.model

class SettingsModel {
    data class Content(
        val title: String,
        val links: List<Link>?,
        val footerLink: FooterLink?
    ) {

        data class Link(
            val title: String,
            val url: String,
            val analytics: String?
        )

        data class FooterLink(
            val title: String,
            val url: String,
            val analytics: String?
        )
    }
}
