/*
 * Gson maps the onboarding content JSON onto these classes: one content object holding a header, a
 * list of items and a list of action titles.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightsOnboardingContentResponse(
    @field:SerializedName("content")
    val content: Content?
) {
    data class Action(
        @field:SerializedName("title")
        val title: String?
    )

    /**
     * Every field here is nullable because Gson sets fields by reflection and leaves any key
     * missing from the JSON as null, so callers must check each one.
     */
    data class Content(
        @field:SerializedName("header")
        val header: String?,
        @field:SerializedName("items")
        val items: List<Item>?,
        @field:SerializedName("actions")
        val actions: List<Action>?
    )

    data class Item(
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("subtitle")
        val subtitle: String?,
        @field:SerializedName("pictogram")
        val pictogram: String?
    )
}
