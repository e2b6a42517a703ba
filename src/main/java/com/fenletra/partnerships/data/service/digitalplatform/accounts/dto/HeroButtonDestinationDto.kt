package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import Na.c_2

/**
 * Every field is nullable, so a response that leaves out "contents" still maps to this type.
 */
data class HeroButtonDestinationDto(
    @c_2("contents")
    val elementList: List<DestinationElementDto>?
)
