/*
 * Wraps a single ImtLimit value as the daily limits data.
 */
package com.fenletra.overseaspayments.business.model

data class DailyLimitsData(
    val imtLimit: ImtLimit
)
