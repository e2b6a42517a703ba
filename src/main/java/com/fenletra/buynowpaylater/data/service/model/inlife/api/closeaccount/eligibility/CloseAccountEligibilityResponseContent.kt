package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import Na.c_2

/**
 * Both sections are optional and default to null, allowing partial server payloads.
 */
data class CloseAccountEligibilityResponseContent(
    @c_2("screens")
    val eligibilityScreens: CloseAccountEligibilityScreens? = null,
    @c_2("contentMap")
    val contentMap: CloseAccountEligibilityContentMap? = null
)
