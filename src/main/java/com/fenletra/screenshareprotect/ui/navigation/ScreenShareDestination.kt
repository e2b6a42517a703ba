/*
 * Lists the type-safe routes of the screen share control flow.
 */
package com.fenletra.screenshareprotect.ui.navigation

import kotlinx.serialization.Serializable

sealed interface ScreenShareDestination {

    @Serializable
    data object ScreenShareControlMainPage : ScreenShareDestination
}
