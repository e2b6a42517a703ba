/*
 * Holds string keys, a section name, a dialog tag and a date pattern shared by the find-us
 * feature's screens and utilities.
 */
package com.fenletra.netbank.feature.findus.utils

object FindUsConstants {

    const val CENTER_TO_KEY = "centerTo"

    const val SHOW_BRANCHES_KEY = "showBranches"

    const val SHOW_CBA_ATM_KEY = "showCbaAtm"

    const val IS_ATM_AVAILABLE = "isAtmAvailable"

    const val FIND_US_SECTION = "locate-us"

    const val DIRECTIONS_DIALOG_TAG = "DirectionsDialog"

    const val FIND_US_DATE_FORMAT = "yyyyMMddHHmm"
}
