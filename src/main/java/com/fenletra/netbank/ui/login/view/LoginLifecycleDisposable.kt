/*
 * Wraps lifecycle observer removal as a DisposableEffectResult, which detaches the observer from
 * its owner when the effect is disposed.
 */
package com.fenletra.netbank.ui.login.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LoginLifecycleDisposable(
    private val lifeCycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifeCycleOwner.lifecycle.removeObserver(observer)
    }
}
