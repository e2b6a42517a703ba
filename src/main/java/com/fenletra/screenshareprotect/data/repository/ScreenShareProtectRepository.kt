/*
 * Declares the data contract for screen-share protection. It offers suspending fetches for the
 * control content and the cover page content, a synchronous stored end time, and a suspending send
 * of a toggle event.
 */
package com.fenletra.screenshareprotect.data.repository

import com.fenletra.screenshareprotect.data.model.ScreenShareControlContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareSafeCoverPageContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareToggleRteEventRequest

interface ScreenShareProtectRepository {
    suspend fun getScreenShareContent(): ScreenShareControlContentResponse

    /**
     * The implementation returns 0 when no end time has been stored yet.
     */
    fun getScreenShareEndTime(): Long

    fun setScreenShareEndTime(value: Long)
    suspend fun getScreenShareSafeCoverPageContent(): ScreenShareSafeCoverPageContentResponse
    suspend fun sendScreenShareToggleRteEvent(request: ScreenShareToggleRteEventRequest)
}
