package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still parses, and callers must supply
 * their own fallback. The JSON keys "submitCTA" and "scanAgainCTA" differ in case from the
 * properties.
 */
data class ScanDocumentV2(
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("submitCTA") val submitCta: MeltaTecCta?,
    @JsonFieldName("scanAgainCTA") val scanAgainCta: MeltaTecCta?,
    @JsonFieldName("accessibilityTextForScan") val accessibilityTextForScan: String?,
    @JsonFieldName("accessibilityTextForBackScan") val accessibilityTextForBackScan: String?,
    @JsonFieldName("analyticsPage") val analyticsPage: String?
)
