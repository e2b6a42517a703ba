package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * One stage entry; iconUrl and darkIconUrl are read from the "iconURL" and "darkIconURL" keys.
 */
data class TransitionalStage(
    @c_2("title")
    val title: String?,

    @c_2("description")
    val description: String?,

    @c_2("iconURL")
    val iconUrl: String?,

    @c_2("darkIconURL")
    val darkIconUrl: String?
)
