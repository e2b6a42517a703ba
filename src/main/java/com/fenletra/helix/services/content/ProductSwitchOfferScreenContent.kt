package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * Every field is nullable, so callers must handle missing text. The three modal body properties
 * read JSON keys prefixed "variation", so renaming a property leaves its key unchanged.
 * additionalCardModalTitle is a var and can be changed after construction.
 */
data class ProductSwitchOfferScreenContent(
    @JsonFieldName("offerTitle") val offerTitle: String?,
    @JsonFieldName("offerSubHeading") val offerSubHeading: String?,
    @JsonFieldName("documentsText") val documentsText: String?,
    @JsonFieldName("offerConditionsTitle") val offerConditionsTitle: String?,
    @JsonFieldName("offerConditionsBody1") val offerConditionsBody1: String?,
    @JsonFieldName("offerConditionsBody2") val offerConditionsBody2: String?,
    @JsonFieldName("offerConditionsBody3")val offerConditionsBody3: String?,
    @JsonFieldName("additionalCardHelpTitle") val additionalCardHelpTitle: String?,
    @JsonFieldName("additionalCardHelpText") val additionalCardHelpText: String?,
    @JsonFieldName("okButtonText") val okButtonText: String?,
    @JsonFieldName("cancelButtonText") val cancelButtonText: String?,
    @JsonFieldName("additionalCardModalTitle") var additionalCardModalTitle: String?,
    @JsonFieldName("variationAdditionalCardModalBody1") val additionalCardModalBody1: String?,
    @JsonFieldName("variationAdditionalCardModalBody2") val additionalCardModalBody2: String?,
    @JsonFieldName("variationAdditionalCardModalBody3") val additionalCardModalBody3: String?
)
