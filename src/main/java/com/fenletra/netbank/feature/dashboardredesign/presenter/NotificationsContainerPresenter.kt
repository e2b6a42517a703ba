package com.fenletra.netbank.feature.dashboardredesign.presenter

/**
 * Sixty seconds in milliseconds: 60 * 1000 = 60000.
 */
private const val GET_FEED_VALID_DURATION = 60 * 1000
