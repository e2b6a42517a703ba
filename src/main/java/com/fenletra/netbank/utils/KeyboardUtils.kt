/*
 * Shows and hides the soft keyboard through the InputMethodManager system service. Hiding needs a
 * window token, taken from the activity's focused view or from a given view. Showing first
 * requests focus on the view. The delayed variant posts the show on a Handler after
 * SHOW_KEYBOARD_DELAY milliseconds.
 */
package com.fenletra.netbank.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity, flags: Int = 0) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When the activity has no focused view, nothing is hidden.
        activity.currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, flags)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(context: Context, view: View, flags: Int = 0) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, flags)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View, flags: Int) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so that the view is focused when the keyboard is asked to show.
        view.requestFocus()
        imm.showSoftInput(view, flags)
    }

    @JvmStatic
    fun showKeyboardDelayed(context: Context, view: View) {
        // The Handler uses the current thread's looper, or the main looper if it has none.
        val handler = Handler(LooperProvider.getCurrentOrMainLooper())
        handler.postDelayed({
            showKeyboard(context, view, InputMethodManager.SHOW_IMPLICIT)
        }, SHOW_KEYBOARD_DELAY.toLong())
    }
}
