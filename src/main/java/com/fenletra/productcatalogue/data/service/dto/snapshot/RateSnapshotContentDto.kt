package com.fenletra.productcatalogue.data.service.dto.snapshot

import json.JsonFieldName

/**
 * Every field is nullable because any key can be missing from the payload. The "details" key maps
 * to detailList, so renaming the property does not change the JSON name.
 */
data class RateSnapshotContentDto(
        @JsonFieldName("rateOne") val rateOne: RateDto?,
        @JsonFieldName("rateTwo") val rateTwo: RateDto?,
        @JsonFieldName("rateFinePrint") val rateFinePrint: String?,
        @JsonFieldName("variation") override val variation: String?,
        @JsonFieldName("productId") override val productId: String?,
        @JsonFieldName("headline") override val headline: String?,
        @JsonFieldName("subtext") override val subtext: String?,
        @JsonFieldName("primaryLabel") override val primaryLabel: String?,
        @JsonFieldName("primaryLink") override val primaryLink: String?,
        @JsonFieldName("secondaryLabel") override val secondaryLabel: String?,
        @JsonFieldName("secondaryLink") override val secondaryLink: String?,
        @JsonFieldName("label") override val label: String?,
        @JsonFieldName("enabled") override val enabled: Boolean?,
        @JsonFieldName("details") override val detailList: List<SnapshotDetailDto>?
) : ProductSnapshotContentDto
