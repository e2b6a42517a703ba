package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import json.JsonFieldName

/**
 * All fields are nullable, so display code must tolerate a missing name or photo.
 */
data class Resource(
    @JsonFieldName("firstName")
    val firstName: String?,
    @JsonFieldName("lastName")
    val lastName: String?,
    @JsonFieldName("photoUrl")
    val photoUrl: String?,
)
