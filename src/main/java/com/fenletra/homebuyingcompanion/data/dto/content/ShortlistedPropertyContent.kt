/*
 * Gson-mapped display content for a shortlisted-property tile: header, several call-to-action
 * entries, a price heading, placeholder and error texts, a base URL and an interaction key, all
 * nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, such as viewMoreCta reading
 * "viewMorePropertiesCTA", so the annotation value, not the property name, must match the payload.
 */
data class ShortlistedPropertyContent(
    @SerializedName("header")
    val header: String?,
    @SerializedName("viewAllCTA")
    val viewAllCta: Cta?,
    @SerializedName("searchBarCTA")
    val searchBarCta: Cta?,
    @SerializedName("unFavouriteCTA")
    val unFavouriteCta: UnFavouriteCta?,
    @SerializedName("addMoreCTA")
    val addMoreCta: Cta?,
    @SerializedName("viewMorePropertiesCTA")
    val viewMoreCta: Cta?,
    @SerializedName("priceHeading")
    val priceHeading: PriceHeading?,
    @SerializedName("propertyBaseUrl")
    val propertyBaseUrl: String?,
    @SerializedName("estimatePlaceholder")
    val estimatePlaceholder: String?,
    @SerializedName("addressErrorMessage")
    val addressErrorMessage: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
