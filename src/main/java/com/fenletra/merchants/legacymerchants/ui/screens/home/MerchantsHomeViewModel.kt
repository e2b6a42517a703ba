package com.fenletra.merchants.legacymerchants.ui.screens.home

/**
 * The casing differs between these product strings, so any comparison against them must match that
 * casing.
 */
private const val ESSENTIALS_PRODUCT = "essential"
private const val SMART_MINI_PRODUCT = "Smart Mini"
private const val SMART_PRODUCT = "Smart"

internal val TAG: String = MerchantsHomeViewModel::class.java.simpleName
