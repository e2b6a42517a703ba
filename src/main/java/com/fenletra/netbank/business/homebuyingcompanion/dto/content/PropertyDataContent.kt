/*
 * Describes one property: its id, image URLs, room and car-space counts, and optional address,
 * status, type and valuations.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * Declares neither Serializable nor Parcelable, unlike its address field's type.
 */
data class PropertyDataContent(
    val id: String,
    val imageUrls: List<String>,
    val bedrooms: Int,
    val bathrooms: Int,
    val carSpaces: Int,
    val address: PropertyAddressContent?,
    val status: String?,
    val propertyType: String?,
    val valuations: ValuationsContent?
)
