/*
 * Content for an appointment tile, read by Gson, with separate titles for physical, phone and
 * virtual appointments.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

/**
 * The key cancelCTA fills appointmentTileCancelCta, and any absent key leaves its property null.
 */
data class AppointmentTileInfo(
    @SerializedName("physicalTitle")
    val physicalTitle: String?,

    @SerializedName("phoneTitle")
    val phoneTitle: String?,

    @SerializedName("virtualTitle")
    val virtualTitle: String?,

    @SerializedName("fallbackLenderName")
    val fallbackLenderName: String?,

    @SerializedName("cancelCTA")
    val appointmentTileCancelCta: AppointmentCancelCta?,
)
