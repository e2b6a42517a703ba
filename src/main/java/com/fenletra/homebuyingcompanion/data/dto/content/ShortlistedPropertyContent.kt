package com.fenletra.homebuyingcompanion.data.dto.content

import Na.JsonFieldName

/**
 * The JSON name viewMorePropertiesCTA maps to viewMoreCta here, so renaming needs the annotation
 * kept.
 */
data class ShortlistedPropertyContent(
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("viewAllCTA")
    val viewAllCta: Cta?,
    @JsonFieldName("searchBarCTA")
    val searchBarCta: Cta?,
    @JsonFieldName("unFavouriteCTA")
    val unFavouriteCta: UnFavouriteCta?,
    @JsonFieldName("addMoreCTA")
    val addMoreCta: Cta?,
    @JsonFieldName("viewMorePropertiesCTA")
    val viewMoreCta: Cta?,
    @JsonFieldName("priceHeading")
    val priceHeading: PriceHeading?,
    @JsonFieldName("propertyBaseUrl")
    val propertyBaseUrl: String?,
    @JsonFieldName("estimatePlaceholder")
    val estimatePlaceholder: String?,
    @JsonFieldName("addressErrorMessage")
    val addressErrorMessage: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
