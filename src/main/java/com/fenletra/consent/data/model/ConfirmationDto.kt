/*
 * Gson model of a confirmation page that combines a heading, analytics tags, back navigation and a
 * list of action buttons from the sibling DTOs.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

public data class ConfirmationDto(
    @field:SerializedName("actionButtons")
    public val actionButtons: List<ActionButtonDto>,
    @field:SerializedName("analytics")
    public val analytics: AnalyticsDto,
    @field:SerializedName("backNavigation")
    public val backNavigation: BackNavigationDto,
    @field:SerializedName("heading")
    public val heading: String
)
