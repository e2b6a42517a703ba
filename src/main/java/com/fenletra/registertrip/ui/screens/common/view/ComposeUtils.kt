/*
 * Forwards ON_CREATE and ON_RESUME from a lifecycle into Compose callbacks through one observer
 * that a DisposableEffect adds and later removes.
 */
package com.fenletra.registertrip.ui.screens.common.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Observes [lifecycleOwner] and invokes [onCreate] / [onResume] on the matching lifecycle events.
 * The observer is removed when this composable leaves the composition.
 */
@Composable
fun LifecycleHandler(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
) {
    // Keyed on lifecycleOwner: a new owner disposes the old registration and observes the new
    // lifecycle.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
                Lifecycle.Event.ON_RESUME -> onResume?.invoke()
                else -> {}
            }
        }
        // Adding replays events up to the current state, so an already resumed owner fires
        // onCreate then onResume at once.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
