/*
 * Pairs a key with a value; either may be null.
 */
package com.fenletra.partnerships.business.servicesummary

public data class ExtraProperty(
    public val key: String?,
    public val value: String?,
)
