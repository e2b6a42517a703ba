package com.fenletra.netbank.widget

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
