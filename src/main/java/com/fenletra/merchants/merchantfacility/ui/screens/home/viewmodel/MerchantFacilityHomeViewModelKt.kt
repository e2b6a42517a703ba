/*
 * Holds MerchantFacilityHomeViewModel's simple class name for use as a shared tag.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel

internal val TAG = MerchantFacilityHomeViewModel::class.java.simpleName
