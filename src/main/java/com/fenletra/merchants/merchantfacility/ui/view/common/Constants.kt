/*
 * Holds the NONE marker, which handleDetailItemDescription swaps for localized "none" text.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common

object Constants {
    const val NONE = "none"
}
