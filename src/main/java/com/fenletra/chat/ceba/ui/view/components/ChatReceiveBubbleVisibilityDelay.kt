/*
 * Suspends the caller for the given milliseconds before a visibility update.
 */
package com.fenletra.chat.ceba.ui.view.components

import kotlinx.coroutines.delay

internal suspend fun awaitVisibilityUpdateDelay(
    delayToUpdateDisplayedVisibility: Long
) {
    delay(delayToUpdateDisplayedVisibility)
}
