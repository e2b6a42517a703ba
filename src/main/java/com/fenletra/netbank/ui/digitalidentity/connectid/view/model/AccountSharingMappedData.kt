package com.fenletra.netbank.ui.digitalidentity.connectid.view.model

import com.fenletra.netbank.business.digitalidentity.model.AccountsClaimData
import com.fenletra.netbank.business.digitalidentity.model.AuthOnly
import com.fenletra.netbank.business.digitalidentity.model.ClaimsData
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData

/**
 * Nullable fields may be absent and consumers must handle null; heading, step counters and
 * nextPage are always present. The step counters are strings, so show them as given rather than
 * doing arithmetic on them. Equality covers all fields, so two instances match only when every
 * button, claim and flag agrees.
 */
data class AccountSharingMappedData(
    val partnerLogo: String?,
    val merchantName: String?,
    val merchantPrivacyUrl: String?,
    val authFlow: Boolean,
    val webFlow: Boolean,
    val heading: String,
    val subHeading: String?,
    val description: String?,
    val buttonTertiaryFirst: ButtonProps?,
    val buttonPrimary: ButtonProps?,
    val buttonTertiarySecond: ButtonProps?,
    val confirmationAlert : ConfirmationAlert?,
    val accounts: AccountsClaimData?,
    val optionalDetails: List<ClaimsData>?,
    val customerClaimHashData : CustomerClaimData?,
    val authOnly : AuthOnly?,
    val currentStep: String,
    val totalStep: String,
    val nextPage: String
)
