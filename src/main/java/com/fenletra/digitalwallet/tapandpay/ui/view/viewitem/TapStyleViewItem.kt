/*
 * Pairs a title and body text with the TapStyle option they describe.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

data class TapStyleViewItem(
    val title: String,
    val body: String,
    val tapStyle: TapStyle
)
