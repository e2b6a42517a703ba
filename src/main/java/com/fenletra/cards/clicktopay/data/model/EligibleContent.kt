package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Either page may be null when the payload omits it; callers must check both.
 */
data class EligibleContent(
    @field:c_2("infoPage") val infoPage: InfoPage?,
    @field:c_2("howToPage") val howToPage: HowToPage?
)
