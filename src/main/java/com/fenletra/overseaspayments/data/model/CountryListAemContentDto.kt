package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * The genericErrors key is mapped onto the commonError property, so the Kotlin name differs from
 * the key.
 */
data class CountryListAemContentDto(
    @c_2("pageData")
    val pageData: CountryListPageAemDto,
    @c_2("genericErrors")
    val commonError: CommonErrorAemDto
)
