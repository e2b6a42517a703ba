package com.fenletra.savings.smartsavings.ui.view.setting

/**
 * Key for setting data.
 */
const val SETTING_DATA = "SETTING_DATA"

/**
 * Request key for sub settings.
 */
const val SUBSETTING_REQUEST_KEY = "SUBSETTING_REQUEST_KEY"
