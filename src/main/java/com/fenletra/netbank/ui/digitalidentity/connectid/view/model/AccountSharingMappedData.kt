package com.fenletra.netbank.ui.digitalidentity.connectid.view.model

import com.fenletra.netbank.business.digitalidentity.model.AccountsClaimData
import com.fenletra.netbank.business.digitalidentity.model.AuthOnly
import com.fenletra.netbank.business.digitalidentity.model.ClaimsData
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData

/**
 * Nullable fields may be absent and consumers must handle null; heading, step counters and
 * nextPage are always present. The step counters are strings, so show them as given rather than
 * doing arithmetic on them. Each field defaults to null, false or an empty string, so previews can
 * build one from the fields they show. Equality covers all fields, so two instances match only
 * when every button, claim and flag agrees.
 */
data class AccountSharingMappedData(
    val partnerLogo: String? = null,
    val merchantName: String? = null,
    val merchantPrivacyUrl: String? = null,
    val authFlow: Boolean = false,
    val webFlow: Boolean = false,
    val heading: String = "",
    val subHeading: String? = null,
    val description: String? = null,
    val buttonTertiaryFirst: ButtonProps? = null,
    val buttonPrimary: ButtonProps? = null,
    val buttonTertiarySecond: ButtonProps? = null,
    val confirmationAlert : ConfirmationAlert? = null,
    val accounts: AccountsClaimData? = null,
    val optionalDetails: List<ClaimsData>? = null,
    val customerClaimHashData : CustomerClaimData? = null,
    val authOnly : AuthOnly? = null,
    val currentStep: String = "",
    val totalStep: String = "",
    val nextPage: String = ""
)
