package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content

import Na.c_2

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * errors defaults to null and may be omitted, while contentDocument has no default and must always
 * be passed.
 */
data class ActivatedContentResponse(
    @c_2("Errors") val errors: List<CQ5Error>? = null,
    @c_2("ContentDocument") val contentDocument: ActivatedContent?
)
