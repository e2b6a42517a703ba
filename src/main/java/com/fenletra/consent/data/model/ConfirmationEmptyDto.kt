/*
 * Gson model with every ConfirmationDto key plus a description string, kept as a separate type
 * rather than adding an optional field to ConfirmationDto.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

public data class ConfirmationEmptyDto(
    @field:SerializedName("actionButtons")
    public val actionButtons: List<ActionButtonDto>,
    @field:SerializedName("analytics")
    public val analytics: AnalyticsDto,
    @field:SerializedName("backNavigation")
    public val backNavigation: BackNavigationDto,
    @field:SerializedName("description")
    public val description: String,
    @field:SerializedName("heading")
    public val heading: String
)
