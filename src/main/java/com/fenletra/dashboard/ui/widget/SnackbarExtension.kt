/*
 * Restyles a Snackbar's view. It sets equal spacing1x margins on all sides, but only when the
 * layout params support margins. It then replaces the background, sets the elevation and recolours
 * the message text. Each step changes the view directly.
 */
package com.fenletra.dashboard.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.fenletra.honeycomb.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.config(context: Context) {
    (this.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginParam ->
        val marginSize = this.view.resources.getDimensionPixelSize(R.dimen.spacing1x)
        marginParam.setMargins(marginSize, marginSize, marginSize, marginSize)
        // Reassigning layoutParams makes the view pick up the changed margins.
        this.view.layoutParams = marginParam
    }

    this.view.background =
        ContextCompat.getDrawable(context, com.fenletra.netbank.ui.base.R.drawable.snackbar_background)
    ViewCompat.setElevation(
        this.view,
        this.view.resources.getDimension(com.fenletra.netbank.ui.base.R.dimen.snackbar_elevation)
    )
    // The cast yields null if the message view is missing or is not a TextView, and the recolour
    // is then skipped.
    val messageTextView: TextView? =
        this.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as? TextView
    messageTextView?.run {
        setTextColor(ContextCompat.getColor(context, R.color.textAlt))
    }
}
