package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Benefits may be null as well as empty; treat both as no benefits before iterating.
 */
data class LoyaltyHubBenefitSet(
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("benefits") val benefits: List<YelloBenefit>?
)
