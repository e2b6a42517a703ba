package com.fenletra.screenshareprotect.ui.api.usecase

import android.view.Window

import androidx.lifecycle.LifecycleOwner

/**
 * Use case interface that defines the contract for managing screen share protection behavior.
 */
interface ScreenShareHandler {
    /**
     * Applies screen share protection to the given window, following the lifecycle of the owner
     * passed in.
     */
    fun handleScreenShareControl(
        lifecycleOwner: LifecycleOwner,
        window: Window
    )

    fun initialise()
}
