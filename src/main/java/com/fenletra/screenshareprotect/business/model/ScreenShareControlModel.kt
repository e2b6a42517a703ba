package com.fenletra.screenshareprotect.business.model

import com.fenletra.screenshareprotect.business.data.ScreenShareProtectContent
import com.fenletra.screenshareprotect.business.data.ScreenShareSafeCoverPageContent

/**
 * Business-layer access to screen share content and event reporting; the content getters surface
 * mapping failures as IllegalArgumentException.
 */
interface ScreenShareControlModel {

    /**
     * Gets the content from AEM.
     *
     * @return the mapped [ScreenShareProtectContent].
     */
    @Throws(IllegalArgumentException::class)
    suspend fun getTheAemContent(): ScreenShareProtectContent

    /**
     * Gets the safe cover page content from AEM.
     *
     * @return the mapped [ScreenShareSafeCoverPageContent].
     */
    @Throws(IllegalArgumentException::class)
    suspend fun getTheSafeCoverPageContent(): ScreenShareSafeCoverPageContent

    /**
     * Sends the screen share toggle event.
     *
     * @param isScreenShareEnabled Whether screen share is enabled.
     * @param duration The duration sent with the event.
     *
     */
    suspend fun sendScreenShareToggleRteEvent(
        isScreenShareEnabled: Boolean,
        duration: Int
    )
}
