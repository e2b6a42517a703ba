package com.fenletra.digitalplatform.services.cardsettings.lock.model

import Na.c_2

/**
 * Lock-screen description item; every field may be absent in the response.
 */
data class Description(
    @c_2("icon")
    val icon: String?,
    @c_2("title")
    val title: String?,
    @c_2("body")
    val body: String?
)
