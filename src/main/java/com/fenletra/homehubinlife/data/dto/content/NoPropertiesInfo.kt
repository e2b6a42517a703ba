package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Each image has light and dark URL variants, and details may be absent or empty.
 */
data class NoPropertiesInfo(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("subtitle")
    val subtitle: String?,
    @c_2("imageURL")
    val imageUrl: String?,
    @c_2("darkImageURL")
    val darkImageUrl: String?,
    @c_2("details")
    val details: List<NoPropertiesDetails>?,
)
