/*
 * Pairs a company name with a percentage string; either may be null.
 */
package com.fenletra.netbank.business.commsec.dto

data class Composition(
    val companyName: String?,
    val percentage: String?
)
