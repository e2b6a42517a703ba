package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * The serialized key is "partnersIcons" while the property is partnerIcons; the annotation keeps
 * them linked.
 */
data class PartnersAndServicesTile(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("url")
    val url: String?,
    @c_2("imageURL")
    val imageUrl: String?,
    @c_2("partnersIcons")
    val partnerIcons: List<String>?,
    @c_2("interactionKey")
    val interactionKey: String?,
)
