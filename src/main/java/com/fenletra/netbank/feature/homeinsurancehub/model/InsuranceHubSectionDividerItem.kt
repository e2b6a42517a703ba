/*
 * An InsuranceHubBaseItem subtype with no state; only its class carries meaning.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

class InsuranceHubSectionDividerItem : InsuranceHubBaseItem()
