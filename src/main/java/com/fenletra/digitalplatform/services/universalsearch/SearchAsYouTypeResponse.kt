package com.fenletra.digitalplatform.services.universalsearch

import Na.c_2

/**
 * debounce is nullable and no unit is stated here, so callers must handle null.
 */
data class SearchAsYouTypeResponse(
    @c_2("debounce")
    val debounce: Long?
)
