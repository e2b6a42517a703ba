/*
 * Carries a single non-null flag saying whether tax self-certification is recorded.
 */
package com.fenletra.netbank.business.productorigination.model

data class TaxComplianceStatus(
    val isTaxSelfCertified: Boolean
)
