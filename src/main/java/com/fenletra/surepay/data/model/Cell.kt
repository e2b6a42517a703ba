package com.fenletra.surepay.data.model

import Na.c_2

/**
 * All fields are nullable; a cell missing its url still parses.
 */
internal data class Cell(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("url")
    val url: String?
)
