/*
 * Carries non-null disclaimer text as a subtype of InsuranceHubBaseItem.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

class InsuranceHubDisclaimerItem(val disclaimer: String) : InsuranceHubBaseItem()
