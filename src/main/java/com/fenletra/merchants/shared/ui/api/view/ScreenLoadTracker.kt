package com.fenletra.merchants.shared.ui.api.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Composable that runs [onLoad] each time its [lifecycleOwner] starts, until the owner has been paused once.
 * The paused flag is kept across saved state, so later starts no longer trigger [onLoad].
 */
@Composable
internal fun ScreenLoadTracker(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onLoad: () -> Unit,
) {
    // rememberUpdatedState lets the long-lived observer call the newest onLoad without
    // re-registering when the lambda changes.
    val currentOnLoad by rememberUpdatedState(onLoad)
    // Saveable, so a screen paused before process death or configuration change stays marked
    // loaded and does not reload on return.
    var hasLoaded: Boolean by rememberSaveable { mutableStateOf(false) }
    // Keyed on the owner: a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (!hasLoaded) currentOnLoad()
                Lifecycle.Event.ON_PAUSE -> hasLoaded = true
                else -> Unit
            }
        }
        // Adding an observer replays events up to the current state, so an already started owner
        // triggers ON_START at once.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
