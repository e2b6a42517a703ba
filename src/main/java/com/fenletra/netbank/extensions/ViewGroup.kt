/*
 * View helpers that inflate a layout into this group and set visibility from a boolean flag.
 */
package com.fenletra.netbank.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * With attachToRoot false, the parent only supplies layout params, and the caller adds the
 * returned view itself.
 */
fun ViewGroup.inflate(
    @LayoutRes layoutRes: Int,
    attachToRoot: Boolean = false
): View =
    LayoutInflater.from(context)
        .inflate(layoutRes, this, attachToRoot)

fun View.show(flag: Boolean = true, invisibleForGone: Boolean = false) {
    // When flag is false, invisibleForGone chooses INVISIBLE instead of GONE; for example, hide()
    // becomes show(false) and gives GONE.
    visibility = when {
        flag -> View.VISIBLE
        invisibleForGone -> View.INVISIBLE
        else -> View.GONE
    }
}

fun View.hide(flag: Boolean = true, invisibleForGone: Boolean = false) {
    show(!flag, invisibleForGone)
}
