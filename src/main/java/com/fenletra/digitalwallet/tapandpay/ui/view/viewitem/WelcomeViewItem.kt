/*
 * Holds a drawable resource id, a title, body text and a button label for a welcome screen.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

import androidx.annotation.DrawableRes

data class WelcomeViewItem(
    @DrawableRes val imageRes: Int,
    val title: String,
    val body: String,
    val buttonText: String
)
