package com.fenletra.digitalplatform.services.aiainsurance

import json.JsonFieldName

/**
 * Maps one call button from the JSON keys "btntitle" and "btnnumber"; both may be absent, so each
 * field is nullable.
 */
data class AiaInsuranceButtonAction(
    @JsonFieldName("btntitle") val buttonName: String?,
    @JsonFieldName("btnnumber") val buttonCallNumber: String?
)
