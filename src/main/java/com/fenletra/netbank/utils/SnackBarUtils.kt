/*
 * Shows a Material Snackbar with an action that only dismisses it, a chosen action colour and a
 * themed message colour. The text is also announced to accessibility services once the snackbar
 * view is attached to a window.
 */
package com.fenletra.netbank.utils

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R as FenletraR
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

class SnackBarUtils {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun showSnackBar(view: View, description: String, actionResId: Int, actionColor: Int, length: Int = Snackbar.LENGTH_LONG) {

            val snackbar = Snackbar.make(view, description, length)
            val snackbarView = snackbar.view

            snackbar.setAction(actionResId) {
                snackbar.dismiss()
            }
            snackbar.setActionTextColor(actionColor)

            // The content description and window-state event are sent on attach, so accessibility
            // services see them once the snackbar is actually on screen.
            snackbarView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    snackbarView.contentDescription = description
                    snackbarView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                }

                override fun onViewDetachedFromWindow(view: View) {
                }

            })

            // Looks up the Material library's own message TextView by its id so its colour can be
            // overridden.
            val snackText = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
            snackText.setTextColor(ContextCompat.getColor(view.context, FenletraR.color.textAlt))

            snackbar.show()
        }
    }
}
