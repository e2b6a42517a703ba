/*
 * Wraps a ContentItem as an InsuranceHubBaseItem subtype that is told apart by its class.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

class InsuranceHubErrorItem(val content: ContentItem) : InsuranceHubBaseItem()
