/*
 * Carries the text, target URL, light and dark icon URLs, and the book and close interaction keys
 * for an appointment prompt.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

data class HomeSaverAppointmentNudgeInfo(
    val title: String,
    val description: String,
    val bookAppointCardCTA: String,
    val url: String,
    val iconURL: String,
    val darkIconURL: String,
    val bookAppointmentInteractionKey: String,
    val closeButtonInteractionKey: String
)
