/*
 * Wraps exactly one provider logo, which cannot be null.
 */
package com.fenletra.partnerships.business.servicesummary

public data class Images(
    public val providerLogo: ProviderLogo,
)
