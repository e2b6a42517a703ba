package com.fenletra.extensions

import android.app.Activity
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import kotlin.math.max

/**
 * Pads the view by the system-bar (and display-cutout) insets on the chosen sides, on top of the
 * padding it had when this was called; with [withImePadding] the bottom also clears the keyboard.
 * The insets are passed on to child views.
 */
fun View.applyEdgeToEdgePadding(
    left: Boolean = true,
    top: Boolean = true,
    right: Boolean = true,
    bottom: Boolean = true,
    withImePadding: Boolean = false
) = applyInsetsPadding(this, left, top, right, bottom, withImePadding, 0)

/**
 * For scrolling lists: pads the sides and, as chosen, the top and bottom by the system-bar insets,
 * adding [paddingBottom] pixels below the bottom inset.
 */
fun View.applyEdgeToEdgePadding(top: Boolean, bottom: Boolean, paddingBottom: Int) =
    applyInsetsPadding(this, true, top, true, bottom, false, paddingBottom)

/**
 * Pads [topView] (a toolbar) clear of the status bar and [bottomView], if given, clear of the
 * navigation bar.
 */
fun applyEdgeToEdgePadding(topView: View, bottomView: View?) {
    applyInsetsPadding(topView, true, true, true, false, false, 0)
    bottomView?.let { applyInsetsPadding(it, true, false, true, true, false, 0) }
}

/**
 * Lets the activity draw behind the system bars and pads [content] so it stays clear of them; with
 * [withImePadding] the bottom also clears the keyboard.
 */
fun Activity.applyEdgeToEdgePadding(content: View, withImePadding: Boolean = true) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    content.applyEdgeToEdgePadding(withImePadding = withImePadding)
}

/** As the [Activity] form, for the activity hosting this fragment. */
fun Fragment.applyEdgeToEdgePadding(content: View, withImePadding: Boolean = true) =
    requireActivity().applyEdgeToEdgePadding(content, withImePadding)

private fun applyInsetsPadding(
    view: View,
    left: Boolean,
    top: Boolean,
    right: Boolean,
    bottom: Boolean,
    withImePadding: Boolean,
    paddingBottom: Int
) {
    // The padding from the layout is kept, so applying the insets again never adds up.
    val initial = Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val bars = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val bottomInset = if (withImePadding) {
            max(bars.bottom, windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        } else {
            bars.bottom
        }
        v.setPadding(
            initial.left + if (left) bars.left else 0,
            initial.top + if (top) bars.top else 0,
            initial.right + if (right) bars.right else 0,
            initial.bottom + (if (bottom) bottomInset else 0) + paddingBottom
        )
        windowInsets
    }
    ViewCompat.requestApplyInsets(view)
}
