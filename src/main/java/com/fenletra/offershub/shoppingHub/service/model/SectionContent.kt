/*
 * Gson model for one content section: its headings, its empty-state and error-state text, an
 * enabled flag, a module name and an order value.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a consumer must handle any key that is missing from the JSON.
 */
data class SectionContent(
    @SerializedName("emptyStateBody")
    val emptyStateBody: String?,
    @SerializedName("emptyStateHeading")
    val emptyStateHeading: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("errorStateBody")
    val errorStateBody: String?,
    @SerializedName("errorStateHeading")
    val errorStateHeading: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("module")
    val module: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("subheading")
    val subheading: String?
)
