package com.fenletra.businessinsights.business.model

/**
 * Changing this string detaches any value already stored under the old key.
 */
private const val KEY_ONBOARDING =
    "com.fenletra.netbank.business.insights.ONBOARDING"
