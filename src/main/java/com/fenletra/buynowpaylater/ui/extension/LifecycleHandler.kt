/*
 * Lets a composable run optional callbacks on a lifecycle owner's create and resume events by
 * registering an observer while it is in composition and removing that observer when it is
 * disposed.
 */
package com.fenletra.buynowpaylater.ui.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun LifecycleHandler(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null
) {
    // Keyed on the owner, so a new owner disposes the old observer and registers a new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
                Lifecycle.Event.ON_RESUME -> onResume?.invoke()
                else -> Unit
            }
        }
        // A lifecycle that is already past these states replays the missed events to the new
        // observer, so the callbacks can fire right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
