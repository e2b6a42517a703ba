package com.fenletra.netbank.data.zpotermsandconditions.service.model

import Na.c_2

/**
 * Either field may be null when the payload omits it.
 */
data class Section(
    @c_2("title") val title: String?,
    @c_2("htmlContent") val htmlContent: String?
)
