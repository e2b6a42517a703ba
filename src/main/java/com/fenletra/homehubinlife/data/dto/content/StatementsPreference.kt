package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Title, description and delivery method are all nullable and may be absent.
 */
data class StatementsPreference(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("deliveryMethod")
    val deliveryMethod: StatementsDeliveryMethod?,
)
