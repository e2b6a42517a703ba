/*
 * Forwards the given owner's create and resume lifecycle events to optional callbacks, keeping an
 * observer registered only while this composable is in the composition.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Handles lifecycle events for the specified [LifecycleOwner]
 */
@Composable
fun LifecycleHandler(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null
) {
    // Keyed only on the owner: a new owner re-registers the observer, but changed callbacks alone
    // do not, so the lambdas captured first stay in use.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
                Lifecycle.Event.ON_RESUME -> onResume?.invoke()
                else -> Unit
            }
        }
        // Registration replays events up to the current state, so an owner that is already resumed
        // fires both callbacks at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
