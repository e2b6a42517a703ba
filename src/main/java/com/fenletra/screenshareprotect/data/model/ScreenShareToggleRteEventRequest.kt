/*
 * Request that carries whether screen share is on and a duration in seconds.
 */
package com.fenletra.screenshareprotect.data.model

data class ScreenShareToggleRteEventRequest(
    val isScreenShareEnabled: Boolean,
    val durationInSeconds: Int,
)
