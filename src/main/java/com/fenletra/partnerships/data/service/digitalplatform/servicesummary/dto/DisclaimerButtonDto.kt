package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2

/**
 * This has the same shape as ButtonDto but is a separate type, so the two do not interchange.
 */
data class DisclaimerButtonDto(
    @c_2("actionURL")val actionURL: String,
    @c_2("label")val label: LabelDto
)
