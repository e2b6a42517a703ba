package com.fenletra.helix.services.travel

import json.JsonFieldName

/**
 * Each field maps a differently named JSON key; any of the three may be absent and arrive as null.
 */
class TravelInsuranceNotEligibleCopy(
    @JsonFieldName("nonEligibleWarningTitle") val title: String?,
    @JsonFieldName("nonEligibleWarningMessage") val message: String?,
    @JsonFieldName("nonEligibleWarningPrimaryActionKey") val actionTitle: String?
)
