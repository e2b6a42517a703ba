package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * Groups the four screens of the product switch flow; any screen may be absent from the JSON and
 * is then null.
 */
data class CardlessProductSwitchContent(
    @field:JsonFieldName("benefitsScreen") val benefitsScreenContent: ProductSwitchBenefitsScreenContent?,
    @field:JsonFieldName("consentScreen") val consentScreenContent: ProductSwitchConsentScreenContent?,
    @field:JsonFieldName("documentScreen") val documentScreenContent: ProductSwitchDocumentScreenContent?,
    @field:JsonFieldName("offerScreen") val offerScreenContent: ProductSwitchOfferScreenContent?
)
