/*
 * Describes how one tab looks: its title, an optional content title and pictograms, a required
 * empty state, a style, placeholder strings and an optional view-more entry.
 */
package com.fenletra.partnerships.business.accounts

data class TabContent(
    val key: String,
    val tabTitle: HeroModuleText,
    val contentTitle: HeroModuleText?,
    val pictograms: List<PictogramContent>?,
    val emptyState: TabEmptyStateContent,
    val tabContentStyle: TabContentStyle,
    val itemPlaceholders: List<String>,
    val viewMore: ViewMoreData?,
)
