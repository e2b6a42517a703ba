package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2

/**
 * The button and disclaimer button are required. The heading, empty state and items list may be
 * null.
 */
data class DetailItemsDto(
    @c_2("button") val button: ButtonDto,
    @c_2("buttonDisclaimers") val buttonDisclaimers: DisclaimerButtonDto,
    @c_2("heading") val heading: HeadingDto?,
    @c_2("emptyState") val emptyState: SummaryServiceEmptyStateDto?,
    @c_2("items") val items: List<ItemDto>?
)
