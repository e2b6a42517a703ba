/*
 * Passes the use case's remaining-seconds observer through to the UI unchanged, with the use case
 * supplied by injection.
 */
package com.fenletra.screenshareprotect.ui.valueprovider

import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase
import javax.inject.Inject

class ScreenShareRoutingModel @Inject constructor(private val screenShareProtectUseCase: ScreenShareProtectUseCase) {

    fun remainingSeconds() = screenShareProtectUseCase.remainingSecondsObserver
}
