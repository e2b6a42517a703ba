package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

/**
 * Deep links of the support tile's preview rows. Written from the preview's use: the tree gives
 * no value for them, so each is a plain placeholder under its own name.
 */
internal object AppConstants {
    const val PRODUCTS_DEEPLINK = "products"
    const val TRANSFERS_DEEPLINK = "transfers"
    const val MAKE_APPOINTMENTS_DEEPLINK = "make-appointments"
    const val MANAGE_DEVICE_DEEPLINK = "manage-device"
}
