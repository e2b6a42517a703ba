package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * All fields are nullable; an entry may carry a title, a light and dark icon URL, and an icon name
 * independently.
 */
data class NoPropertiesDetails(
    @c_2("title")
    val title: String?,
    @c_2("iconURL")
    val iconUrl: String?,
    @c_2("darkIconURL")
    val darkIconUrl: String?,
    @c_2("iconName")
    val iconName: String?,
)
