/*
 * Gson DTO for a link-new-service entry, carrying a title, description, product id, icon URL and
 * two ConsentButton objects for the primary and secondary actions.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.ConsentButton

/**
 * Every property is nullable, so a JSON key that is absent is left as null.
 */
data class ExternalPartyLinkNewServiceDto(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("productId")
    val productId: String?,
    @field:SerializedName("iconUrl")
    val iconUrl: String?,
    @field:SerializedName("primaryButton")
    val primaryButton: ConsentButton?,
    @field:SerializedName("secondaryButton")
    val secondaryButton: ConsentButton?
)
