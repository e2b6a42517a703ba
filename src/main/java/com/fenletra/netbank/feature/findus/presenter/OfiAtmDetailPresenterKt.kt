/*
 * Holds the tracked page name; JvmName sets the name of the generated Java class.
 */
@file:JvmName("OfiAtmDetailPresenterKt")

package com.fenletra.netbank.feature.findus.presenter

internal const val FIND_US_OFI_ATM_DETAILS = "atm-details-all-atms"
