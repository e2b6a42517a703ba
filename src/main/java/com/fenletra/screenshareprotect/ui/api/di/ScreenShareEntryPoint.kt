/*
 * Lets callers get the injected ScreenShareHandler through this entry-point interface.
 */
package com.fenletra.screenshareprotect.ui.api.di

import com.fenletra.screenshareprotect.ui.api.usecase.ScreenShareHandler

interface ScreenShareEntryPoint {
    val screenShareHandler: ScreenShareHandler
}
