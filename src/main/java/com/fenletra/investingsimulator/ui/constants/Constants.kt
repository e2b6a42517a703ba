package com.fenletra.investingsimulator.ui.constants

/**
 * Holds the deep link name matched for this module.
 */
object Constants {
    /**
     * Deep link name for tt specific deep link
     */
    const val IS_TT_DEEPLINK_NAME = "investingsimulator"
}
