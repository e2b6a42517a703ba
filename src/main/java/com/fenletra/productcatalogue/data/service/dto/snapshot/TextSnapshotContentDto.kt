/*
 * Carries one text snapshot that Gson reads from JSON: a headline, subtext, two labelled links, a
 * label, an enabled flag and detail rows, exposed through overridden ProductSnapshotContentDto
 * properties.
 */
package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so keys missing from the JSON stay null; the "details" key fills
 * detailList.
 */
data class TextSnapshotContentDto(
    @SerializedName("variation") override val variation: String?,
    @SerializedName("productId") override val productId: String?,
    @SerializedName("headline") override val headline: String?,
    @SerializedName("subtext") override val subtext: String?,
    @SerializedName("primaryLabel") override val primaryLabel: String?,
    @SerializedName("primaryLink") override val primaryLink: String?,
    @SerializedName("secondaryLabel") override val secondaryLabel: String?,
    @SerializedName("secondaryLink") override val secondaryLink: String?,
    @SerializedName("label") override val label: String?,
    @SerializedName("enabled") override val enabled: Boolean?,
    @SerializedName("details") override val detailList: List<SnapshotDetailDto>?
) : ProductSnapshotContentDto
