/*
 * Groups the content for four product-switch screens (benefits, consent, document and offer), each
 * mapped by Gson from its own JSON key and left null when that key is absent.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

data class CardlessProductSwitchContent(
    @field:SerializedName("benefitsScreen") val benefitsScreenContent: ProductSwitchBenefitsScreenContent?,
    @field:SerializedName("consentScreen") val consentScreenContent: ProductSwitchConsentScreenContent?,
    @field:SerializedName("documentScreen") val documentScreenContent: ProductSwitchDocumentScreenContent?,
    @field:SerializedName("offerScreen") val offerScreenContent: ProductSwitchOfferScreenContent?
)
