package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * Both texts are nullable, so a missing key in the content payload leaves the field null.
 */
data class SpendCapActionContent(
    @c_2("spendCapOption")
    val spendCapOptionInfoText: String?,
    @c_2("spendCapUpdate")
    val spendCapSetInfoText: String?,
)
