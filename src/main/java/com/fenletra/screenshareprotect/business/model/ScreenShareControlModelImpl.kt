/*
 * Implements the control model by fetching raw responses from the repository and passing them
 * through the mapper. Any missing field therefore reaches the caller as an exception thrown by the
 * mapper, not as a partial model. The toggle event goes straight to the repository, wrapped in a
 * request object.
 */
package com.fenletra.screenshareprotect.business.model

import com.fenletra.screenshareprotect.business.data.ScreenShareProtectContent
import com.fenletra.screenshareprotect.business.data.ScreenShareSafeCoverPageContent
import com.fenletra.screenshareprotect.business.mapper.ScreenShareControlMapper
import com.fenletra.screenshareprotect.data.model.ScreenShareToggleRteEventRequest
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository
import javax.inject.Inject

internal class ScreenShareControlModelImpl @Inject constructor(
    private val screenShareProtectRepository: ScreenShareProtectRepository,
    private val screenShareControlMapper: ScreenShareControlMapper
) : ScreenShareControlModel {

    @Throws(IllegalArgumentException::class)
    override suspend fun getTheAemContent(): ScreenShareProtectContent {
        return screenShareControlMapper.mapScreenShareProtectContent(
            screenShareProtectRepository.getScreenShareContent()
        )
    }

    @Throws(IllegalArgumentException::class)
    override suspend fun getTheSafeCoverPageContent(): ScreenShareSafeCoverPageContent {
        return screenShareControlMapper.mapScreenShareSafeCoverPageContent(
            screenShareProtectRepository.getScreenShareSafeCoverPageContent()
        )
    }

    /**
     * The duration goes into the request's durationInSeconds field unchanged, with no conversion
     * or range check, so a value of 90 is sent as 90.
     */
    override suspend fun sendScreenShareToggleRteEvent(isScreenShareEnabled: Boolean, duration: Int) {
        screenShareProtectRepository.sendScreenShareToggleRteEvent(
            ScreenShareToggleRteEventRequest(
                isScreenShareEnabled = isScreenShareEnabled,
                durationInSeconds = duration
            )
        )
    }
}
