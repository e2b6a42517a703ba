/*
 * Carries a required headline id, an optional context message id, a string key-value map and
 * nullable tab data.
 */
package com.fenletra.partnerships.business.accounts

data class ExternalPartyAccountDetailsData(
    val activeHeadlineId: String,
    val activeContextMessageId: String?,
    val keyValueMap: Map<String, String>,
    val tabs: List<TabData>?
)
