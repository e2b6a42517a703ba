/*
 * Holds an immutable snapshot of the address screen as a ViewState: which display state to show,
 * the address and account content, the current selections, preformatted address strings and
 * update-error flags. Every property has a default, so a bare constructor call gives a
 * step-up-required state with nothing loaded.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.AccountAddressContent
import com.fenletra.profile.business.AccountSummaryContent
import com.fenletra.profile.business.CustomerAccountContent
import com.fenletra.profile.business.CustomerAddressesContent
import com.fenletra.profile.business.PackageAddressContent

data class AccountAddressUiState(
    val displayState: AccountAddressDisplayState = AccountAddressDisplayState.StepUpRequired,
    val editabilityMessages: List<Pair<String, String>>? = null,
    val customerAddresses: CustomerAddressesContent? = null,
    val accountAddresses: List<CustomerAccountContent>? = null,
    val packageAddresses: List<PackageAddressContent>? = null,
    val accounts: List<AccountSummaryContent>? = null,
    val selectedAccount: CustomerAccountContent? = null,
    val selectedPackage: PackageAddressContent? = null,
    val otherAddress: AccountAddressContent? = null,
    val selectedAddressType: AccountAddressSelectedAddressType? = null,
    val homeAddressString: String? = null,
    val postalAddressString: String? = null,
    val otherAddressString: String? = null,
    val hasJointAccount: Boolean = false,
    val isBiometricLogin: Boolean = false,
    val showUpdateError: Boolean = false,
    val updateErrorReturnToState: AccountAddressDisplayState =
        AccountAddressDisplayState.LandingState,
    val navigateToSearchOtherAddressPage: SearchOtherAddressPage? = null,
) : ViewState
