package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Expert contact tile with two actions and separate light and dark icon URLs; any field may be
 * missing.
 */
data class ContactAnExpertTile(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("cebaCTA")
    val cebaCTA: Cta?,
    @JsonFieldName("appointmentCTA")
    val appointmentCTA: Cta?,
    @JsonFieldName("iconUrl")
    val iconUrl: String?,
    @JsonFieldName("darkIconUrl")
    val darkIconUrl: String?,
)
