package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Copy for the coming-soon state. Either field may be null when the key is missing from the
 * content.
 */
data class MyHomeComingSoonInfo(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
)
