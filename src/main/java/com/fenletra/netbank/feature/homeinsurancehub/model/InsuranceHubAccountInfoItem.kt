/*
 * List item for an account's insurance hub details and claims tracker state.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.fenletra.netbank.domain.Account

/**
 * Constructor parameters are plain, not properties, so the init block copies each into a mutable
 * property.
 */
class InsuranceHubAccountInfoItem(
    account: Account,
    insuranceHubDetails: InsuranceHubDetails,
    isClaimsTrackerEnabled: Boolean,
    claimsTrackerTitle: String?,
    claimsTrackerDetails: ClaimsTrackerDetails?
): InsuranceHubBaseItem() {
    /**
     * All five properties are var and can be replaced after construction.
     */
    var account: Account
    var insuranceHubDetails: InsuranceHubDetails
    var isClaimsTrackerEnabled: Boolean
    var claimsTrackerTitle: String?
    var claimsTrackerDetails: ClaimsTrackerDetails?

    init {
        this.account = account
        this.insuranceHubDetails = insuranceHubDetails
        this.isClaimsTrackerEnabled = isClaimsTrackerEnabled
        this.claimsTrackerTitle = claimsTrackerTitle
        this.claimsTrackerDetails = claimsTrackerDetails
    }
}
