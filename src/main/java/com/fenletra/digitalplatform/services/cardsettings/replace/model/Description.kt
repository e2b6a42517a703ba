package com.fenletra.digitalplatform.services.cardsettings.replace.model

import Na.c_2

/**
 * The JSON key "icon" maps to iconName here, unlike the lock model's icon field.
 */
data class Description(
    @c_2("icon")
    val iconName: String?,
    @c_2("title")
    val title: String?,
    @c_2("body")
    val body: String?
)
