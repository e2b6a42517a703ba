package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Confirmation page shown in the empty case; same fields as ConfirmationDto plus a required
 * description.
 */
public data class ConfirmationEmptyDto(
    @field:JsonFieldName("actionButtons")
    public val actionButtons: List<ActionButtonDto>,
    @field:JsonFieldName("analytics")
    public val analytics: AnalyticsDto,
    @field:JsonFieldName("backNavigation")
    public val backNavigation: BackNavigationDto,
    @field:JsonFieldName("description")
    public val description: String,
    @field:JsonFieldName("heading")
    public val heading: String
)
