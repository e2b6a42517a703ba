/*
 * Property purchase data where image URLs are required, settlement strings default to empty, and
 * the address and search key default to null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class PurchasePropertyContent(
    val imageUrls: List<String>,
    val address: PropertyAddressContent? = null,
    val settlementDate: String = "",
    val settlementType: String = "",
    val propertySearchKey: String? = null
)
