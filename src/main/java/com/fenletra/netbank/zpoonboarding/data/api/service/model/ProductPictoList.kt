package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Both fields are nullable, so a list without title or items still parses.
 */
data class ProductPictoList(
    @c_2("title")
    val title: String?,
    @c_2("items")
    val items: List<PictoItem>?,
)
