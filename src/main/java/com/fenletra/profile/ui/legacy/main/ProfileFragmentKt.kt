/*
 * Vibration durations, in milliseconds, for setting a profile image and for copying.
 */
package com.fenletra.profile.ui.legacy.main

internal const val SET_PROFILE_IMAGE_VIBRATION_MS = 250L

internal const val COPY_VIBRATION_MS = 250L
