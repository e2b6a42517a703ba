package com.fenletra.promisetopay.ui.view

import android.view.View

/**
 * Shared with other files in this package as the default number of promises shown.
 */
internal const val DEFAULT_SHOWING_PROMISE_COUNT = 2

/**
 * Private to this file, so these helpers only serve code in this file.
 */
private fun View.gone() {
    this.visibility = View.GONE
}

private fun View.visible() {
    this.visibility = View.VISIBLE
}
