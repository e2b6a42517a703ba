/*
 * A list row where only the title is required; the mapper rejects rows without it.
 */
package com.fenletra.travelhubhome.business.model

data class ListItem(
    val icon: String?,
    val title: String,
    val description: String?,
    val action: ButtonAction?,
    val contentDescription: String?,
    val analytics: AnalyticsInfo?,
    val divider: Divider?
)
