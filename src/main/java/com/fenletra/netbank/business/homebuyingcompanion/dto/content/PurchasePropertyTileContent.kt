/*
 * Tile display data where every field is optional and defaults to null, including the nested
 * settlement type.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class PurchasePropertyTileContent(
    val header: String? = null,
    val genericHeader: String? = null,
    val propertyBaseUrl: String? = null,
    val interactionKey: String? = null,
    val settlementType: SettlementTypeContent? = null
)
