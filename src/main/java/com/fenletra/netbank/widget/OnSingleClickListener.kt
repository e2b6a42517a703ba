package com.fenletra.netbank.widget

import android.os.SystemClock
import android.view.View
import com.appdynamics.eumagent.runtime.c

private const val DEFAULT_INTERVAL = 1000

/**
 * Extension function to setup single click listener on [View]s.
 *
 * ```kotlin
 *
 * //Sample usage
 * someView.setOnSingleClickListener {
 *      // handle the click
 * }
 * ```
 * @param onSingleClick Click handler to be invoked.
 */

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    // Each click passes the clicked view to the handler, so one handler can serve several views.
    c.C(this, OnSingleClickListener { view -> onSingleClick(view) })
}

/**
 * Click listener that passes a click on only when at least [DEFAULT_INTERVAL] ms have gone by since
 * the last click it passed on; quicker repeat taps are dropped.
 */
class OnSingleClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < DEFAULT_INTERVAL) return
        lastClickTime = now
        onSingleClick(view)
    }
}
