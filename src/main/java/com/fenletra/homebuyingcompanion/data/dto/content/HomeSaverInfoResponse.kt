/*
 * Holds home saver content parsed by Gson: dynamic actions, a minimum deposit threshold,
 * calculator details and an appointment nudge tile.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverAppointmentNudge
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculators
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing threshold arrives as null, not zero.
 */
data class HomeSaverInfoResponse(

    @SerializedName("dynamicActions")
    val dynamicActions: List<DynamicActions>?,

    @SerializedName("minimumDepositThreshold")
    val minimumDepositThreshold: Int?,

    @SerializedName("calculatorsInfo")
    val calculatorsInfo: HomeSaverCalculators?,

    @SerializedName("appointmentNudgeTileInfo")
    val appointmentNudgeTileInfo: HomeSaverAppointmentNudge?
)
