package com.fenletra.netbank.business.mynotifications.manager

/**
 * The service versions.
 */
internal const val SERVICE_V3 = "v3"

/**
 * Device type constant.
 */
internal const val DEVICE_TYPE = "Android"
