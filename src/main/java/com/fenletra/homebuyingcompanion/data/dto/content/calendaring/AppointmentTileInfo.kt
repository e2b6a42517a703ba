package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName

/**
 * Content for an appointment tile, one title per meeting mode. Every field is nullable, so
 * consumers must handle absent content.
 */
data class AppointmentTileInfo(
    @JsonFieldName("physicalTitle")
    val physicalTitle: String?,

    @JsonFieldName("phoneTitle")
    val phoneTitle: String?,

    @JsonFieldName("virtualTitle")
    val virtualTitle: String?,

    @JsonFieldName("fallbackLenderName")
    val fallbackLenderName: String?,

    @JsonFieldName("cancelCTA")
    val appointmentTileCancelCta: AppointmentCancelCta?,
)
