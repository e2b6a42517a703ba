/*
 * Wraps one ContentItem as a subtype of InsuranceHubBaseItem.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

class InsuranceHubDetailsListItem(val content: ContentItem) : InsuranceHubBaseItem()
