package com.fenletra.netbank.zpoonboarding.ui.api.nav.extentions

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [block] after [durationInMillis] in the coroutine scope of the view's lifecycle owner.
 * Returns null when no lifecycle owner is attached to the view.
 * */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit,
): Job? =
    findViewTreeLifecycleOwner()?.run {
        // Tied to the lifecycle scope, so leaving the lifecycle cancels the delay and block never
        // runs.
        lifecycle.coroutineScope.launch(dispatcher) {
            delay(durationInMillis)
            // Runs on the given dispatcher, Main unless overridden, so UI work in block is allowed
            // by default.
            block()
        }
    }
