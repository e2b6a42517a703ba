package com.fenletra.dto.investmenttradingorigination

import Na.c_2

/**
 * Both fields are nullable; an absent style or pictograms entry yields null.
 */
data class Page
(
    @c_2("style")
    val style: String?,
    @c_2("pictograms")
    val pictograms: Pictogram?
)
