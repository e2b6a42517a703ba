package com.fenletra.netbank.ui.commsec.view.fragment

/**
 * Screen name key for the domestic asset overview screen.
 */
private const val SCREEN_NAME_DOMESTIC_ASSET_OVERVIEW = "domesticassetoverview"
