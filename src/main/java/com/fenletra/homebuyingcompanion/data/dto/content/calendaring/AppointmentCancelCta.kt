/*
 * Holds the content for a cancel-appointment action as Gson reads it from JSON, with nested
 * confirmation and error objects.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its field null.
 */
data class AppointmentCancelCta(
    @SerializedName("confirmation")
    val confirmation: AppointmentConfirmation?,
    @SerializedName("error")
    val error: AppointmentError?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("text")
    val text: String?
)
