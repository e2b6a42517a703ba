/*
 * Error markers the identifier manager returns for unavailable or restricted values.
 */
package com.fenletra.netbank.feature.devicenetworkidentifiers.util

const val DEVICE_NETWORK_ERROR_CODE_001 = "DNE001"

const val DEVICE_NETWORK_ERROR_CODE_003 = "DNE003"
