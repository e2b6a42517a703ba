/*
 * Shared constants: an HTTP status code and the Timber log tag.
 */
package com.fenletra.business.authentication.lsm

internal const val SERVICE_UNAVAILABLE = 503

internal const val TAG = "LSM"
