/*
 * Groups the main set-pin content with its general and activation errors, and any of the three may
 * be null.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem

data class ContentViewItems(
    val viewItem: SetPinViewItem?,
    val errorItem: ErrorViewItem?,
    val errorActivationItem: ErrorViewItem?
)
