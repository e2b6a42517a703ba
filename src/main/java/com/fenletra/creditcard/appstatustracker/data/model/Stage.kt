package com.fenletra.creditcard.appstatustracker.data.model

import Na.c_2

/**
 * Categories may be null, which callers must treat apart from an empty list.
 */
data class Stage(
    @c_2("title") val title: String?,
    @c_2("status") val status: String?,
    @c_2("statusText") val statusText: String?,
    @c_2("categories") val categories: List<Category>?,
)
