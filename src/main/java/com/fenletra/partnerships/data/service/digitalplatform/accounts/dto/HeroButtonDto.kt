package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * Property names differ from the "actionURL" and other keys, which come from the c_2 annotations.
 */
data class HeroButtonDto(
    @c_2("style")
    val style: String?,
    @c_2("title")
    val title: HeroTextDto?,
    @c_2("actionURL")
    val actionUrl: String?,
    @c_2("destination")
    val destination: HeroButtonDestinationDto?
)
