package com.fenletra.netbank.ui.preferencecentre.viewmodel

/**
 * Private to this file, so only code in this file can use this header text.
 */
private const val MARKETING_HEADER = "Marketing"
