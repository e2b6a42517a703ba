package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * All three error entries are non-null types, unlike the other DTOs here.
 */
data class CommonErrorAemDto(

    @c_2("somethingWentWrong") val somethingWentWrong: ErrorDto,
    @c_2("noInternet") val noInternet: ErrorDto,
    @c_2("noResultFound") val noResultFound: ErrorDto
)
