package com.fenletra.business.authentication.featureflagging

/**
 * Central feature Flag to control services with rolling key
 *
 */
interface RollingKeyAuthenticationSwitch {
    /**
     * Both switches are read through this interface only; their values come from whatever
     * implements it.
     */
    fun isLimitedServiceModeEnabled(): Boolean
    fun isDpRollingKeyAuthenticationEnabled(): Boolean
}
