/*
 * Wraps a single CommSecPocketEtf as the top-level content object for the ETF list.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecPocketEtfListContent(
    val commSecPocketEtf: CommSecPocketEtf
)
