package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * Every field is nullable, so a payload missing any key still deserializes; consumers must handle
 * absent content, items and actions themselves.
 */
data class InsightsOnboardingContentResponse(
    @field:c_2("content")
    val content: Content?
) {
    data class Action(
        @field:c_2("title")
        val title: String?
    )

    data class Content(
        @field:c_2("header")
        val header: String?,
        @field:c_2("items")
        val items: List<Item>?,
        @field:c_2("actions")
        val actions: List<Action>?
    )

    /**
     * Pictogram stays a raw string from the payload, not a checked type.
     */
    data class Item(
        @field:c_2("title")
        val title: String?,
        @field:c_2("subtitle")
        val subtitle: String?,
        @field:c_2("pictogram")
        val pictogram: String?
    )
}
