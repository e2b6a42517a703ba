/*
 * Lists the three tap styles that a TapStyleViewItem can describe.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

enum class TapStyle {

    WAKE_AND_TAP, UNLOCK_AND_TAP, APP_AND_TAP
}
