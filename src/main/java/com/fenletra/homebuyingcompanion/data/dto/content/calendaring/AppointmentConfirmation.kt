/*
 * Holds prompt text with two nested Cta objects, read by Gson from JSON.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * The noCta and yesCta properties map to the JSON keys noCTA and yesCTA.
 */
data class AppointmentConfirmation(
    @SerializedName("noCTA")
    val noCta: Cta?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("yesCTA")
    val yesCta: Cta?
)
