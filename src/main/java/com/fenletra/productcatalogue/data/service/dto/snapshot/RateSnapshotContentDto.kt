/*
 * Gson-mapped content for a snapshot that carries two rates and a fine-print string alongside the
 * common snapshot fields it overrides from ProductSnapshotContentDto.
 */
package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null rather than failing; the
 * JSON key "details" feeds detailList, so renaming either side breaks that mapping without an
 * error.
 */
data class RateSnapshotContentDto(
        @SerializedName("rateOne") val rateOne: RateDto?,
        @SerializedName("rateTwo") val rateTwo: RateDto?,
        @SerializedName("rateFinePrint") val rateFinePrint: String?,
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
