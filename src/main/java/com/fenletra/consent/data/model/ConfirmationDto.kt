package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Confirmation page content; all fields are required, and actionButtons may hold several buttons.
 */
public data class ConfirmationDto(
    @field:JsonFieldName("actionButtons")
    public val actionButtons: List<ActionButtonDto>,
    @field:JsonFieldName("analytics")
    public val analytics: AnalyticsDto,
    @field:JsonFieldName("backNavigation")
    public val backNavigation: BackNavigationDto,
    @field:JsonFieldName("heading")
    public val heading: String
)
