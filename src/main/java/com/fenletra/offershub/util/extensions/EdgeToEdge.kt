/*
 * Registers a window-insets listener that hands the combined system-bar and keyboard insets to the
 * caller's callback whenever insets are dispatched.
 */
package com.fenletra.offershub.util.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun applyEdgeToEdgeInsets(view: View, consumed: Boolean = false, consumer: (View, Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        )

        consumer(v, insets)

        // CONSUMED stops insets reaching child views; otherwise they pass through unchanged.
        if (consumed) WindowInsetsCompat.CONSUMED else windowInsets
    }
}
