/*
 * Heading and subtext shown above a list of partner services that can be linked.
 */
package com.fenletra.partnerships.business

data class LinkNewServiceCopy(
    val heading: String,
    val subtext: String,
    val services: List<LinkNewServicePartnerCopy>
)
