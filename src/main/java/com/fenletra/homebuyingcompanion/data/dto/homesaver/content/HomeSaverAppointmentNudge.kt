/*
 * Gson model of display texts, a link and light and dark icon URLs, plus two interaction keys, one
 * for booking and one for closing.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

/**
 * The darkIconUrl property differs in case from its JSON key darkIconURL, so the annotation
 * carries the key.
 */
data class HomeSaverAppointmentNudge(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("actionButtonText")
    val actionButtonText: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("iconURL")
    val iconURL: String?,
    @SerializedName("darkIconURL")
    val darkIconUrl: String?,
    @SerializedName("bookAppointmentInteractionKey")
    val bookAppointmentInteractionKey: String?,
    @SerializedName("closeButtonInteractionKey")
    val closeButtonInteractionKey: String?
)
