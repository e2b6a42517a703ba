package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * The list may be null, which is separate from being empty.
 */
data class SpendLimitToolTipContent(
    @field:c_2("header")
    val toolTipHeader: String?,
    @field:c_2("content")
    val descriptionList: List<SpendLimitToolTipDescription>?,
)
