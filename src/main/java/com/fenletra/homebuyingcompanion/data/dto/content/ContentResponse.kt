package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * The single field is non-nullable, unlike the nested content types, which allow missing values.
 */
data class ContentResponse(
    @c_2("v1.0")
    val homeBuyingHomeLoanResponse: HomeBuyingHomeLoanResponse
)
