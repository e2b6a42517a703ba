/*
 * Contract for writing a cardless cash expiry into a TextView, with optional title and tile view,
 * and stopping updates.
 */
package com.fenletra.netbank.utils

import android.view.View
import android.widget.TextView

interface UiCardlessCashExpiryUpdater {
    fun updateCardlessCashExpiry(
        expiryView: TextView,
        expiryString: String,
        title: String? = null,
        cardlessCashTileView: View? = null
    )

    fun stopUpdatingCardlessCashExpiry()
}
