/*
 * Holds three required content node path strings, one each for everyday investing, pocket and
 * domestic.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ContentNodePath(
    val contentNodePathEverydayInvesting: String,
    val contentNodePathPocket: String,
    val contentNodePathDomestic: String
)
