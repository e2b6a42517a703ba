package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * Every field is nullable, so one list item may carry only some of its content.
 */
internal data class ListItem(
    @c_2("icon") val icon: String?,
    @c_2("title") val title: String?,
    @c_2("description") val description: String?,
    @c_2("action") val action: ButtonAction?,
    @c_2("analytics") val analytics: AnalyticsInfo?,
    @c_2("accessibility") val accessibility: Accessibility?,
    @c_2("divider") val divider: Divider?
)
