/*
 * Loads a logo URL with transparent placeholder and error colours, so nothing shows while it loads
 * or if it fails.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions

import android.widget.ImageView
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.imageloader.loadUrl

fun ImageView.loadLogoUrl(url: String) {
    this.loadUrl(
        url = url,
        placeholder = R.color.transparent,
        errorColor = R.color.transparent
    )
}
