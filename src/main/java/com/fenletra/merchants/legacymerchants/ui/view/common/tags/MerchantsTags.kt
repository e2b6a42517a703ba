/*
 * General merchant identifiers: the app bar, the ineligible contact button, and the error screen
 * and dialog.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.tags

internal enum class MerchantsTags {
    APP_BAR,
    INELIGIBLE_CONTACT_US_BUTTON,
    ERROR_SCREEN,
    ERROR_DIALOG,
}
