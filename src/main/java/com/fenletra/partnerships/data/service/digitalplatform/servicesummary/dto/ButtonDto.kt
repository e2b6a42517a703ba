package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2

/**
 * The label is a nested LabelDto rather than plain text, and actionURL cannot be null.
 */
data class ButtonDto(
    @c_2("actionURL") val actionURL: String,
    @c_2("label") val label: LabelDto
)
