package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Data Transfer Object (DTO) from content server for repayment tooltip.
 * @property title String Optional.
 * @property description String Optional.
 */
data class RepaymentTooltipContent(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("interactionKey")
    val interactionKey: String?,
)
