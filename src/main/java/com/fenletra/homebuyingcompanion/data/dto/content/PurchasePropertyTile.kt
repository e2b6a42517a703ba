package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Field "settlement" is read into settlementType; all fields nullable, so absent keys yield null.
 */
data class PurchasePropertyTile(
    @JsonFieldName("header")
    val header: String?,

    @JsonFieldName("genericHeader")
    val genericHeader: String?,

    @JsonFieldName("propertyBaseUrl")
    val propertyBaseUrl: String?,

    @JsonFieldName("interactionKey")
    val interactionKey: String?,

    @JsonFieldName("settlement")
    val settlementType: SettlementType?
)
