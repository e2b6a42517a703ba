package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * The JSON key "darkIconURL" maps to darkIconUrl, so renaming the property alone won't change the
 * wire name. All fields are nullable, so callers must handle missing text or links.
 */
data class HomeSaverAppointmentNudge(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("actionButtonText")
    val actionButtonText: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("iconURL")
    val iconURL: String?,
    @JsonFieldName("darkIconURL")
    val darkIconUrl: String?,
    @JsonFieldName("bookAppointmentInteractionKey")
    val bookAppointmentInteractionKey: String?,
    @JsonFieldName("closeButtonInteractionKey")
    val closeButtonInteractionKey: String?
)
