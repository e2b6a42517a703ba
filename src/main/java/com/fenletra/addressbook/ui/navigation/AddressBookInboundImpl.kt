/*
 * Builds the intents that open the address book, choosing between a redesigned screen hosted in
 * the shared Compose navigation activity and the older BPAY or pay-someone navigation. Each
 * builder reads the redesign switch at call time, so the result follows the switch's current
 * value. The public entry point first splits on whether BPAY is selected, then passes the selected
 * account hash and id to the BPAY or pay-someone builder.
 */
package com.fenletra.addressbook.ui.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.addressbook.business.featureflagging.AddressBookSwitch
import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.addressbook.ui.viewmodel.AddressBookParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.BPayNav
import com.fenletra.netbank.navigation.PaymentsSocialNav
import javax.inject.Inject

@SuppressWarnings("LongParameterList")
class AddressBookInboundImpl @Inject constructor(
    private val context: Context,
    private val legacyBPayNav: BPayNav,
    private val paymentsSocialNav: PaymentsSocialNav,
    private val addressBookSwitch: AddressBookSwitch
) : AddressBookInbound {
    /**
     * A true bpaySelected always takes the BPAY route, even when both account fields are null;
     * every other case goes to pay-someone with the same two fields.
     */
    override fun createAddressBookIntent(addressBookParams: AddressBookParams): Intent =
        when {
            addressBookParams.bpaySelected -> createBPayAddressBookIntent(
                accountNumberHash = addressBookParams.selectedAccountIdHash,
                selectedAccountId = addressBookParams.selectedAccountId
            )
            else -> createPaySomeoneIntent(
                accountNumberHash = addressBookParams.selectedAccountIdHash,
                selectedAccountId = addressBookParams.selectedAccountId
            )
        }

    /**
     * Only the item type is preselected here, so no account hash or id reaches the redesigned
     * screen.
     */
    override fun createBPayAddressBookIntent(): Intent {
        return if (addressBookSwitch.isAddressBookRedesignEnabled()) {
            createAddressBookIntent(
                AddressBookNav(
                    preSelectedAddressBookItemType = AddressBookItemType.BPAY
                )
            )
        } else {
            legacyBPayNav.createBPayAddressBookIntent()
        }
    }

    /**
     * @param accountNumberHash: A Hashed value of the selected account
     * @param selectedAccountId: An identifier of the selected account.
     * When the legacy navigation gives no intent for it,
     * the plain BPAY address book intent is used.
     */
    private fun createBPayAddressBookIntent(
        accountNumberHash: String? = null,
        selectedAccountId: Int? = null
    ): Intent {
        // On the redesigned path, both account fields are copied into the navigation object as
        // given, null included.
        return if (addressBookSwitch.isAddressBookRedesignEnabled()) {
            createAddressBookIntent(
                AddressBookNav(
                    preSelectedAddressBookItemType = AddressBookItemType.BPAY,
                    selectedAccountIdHash = accountNumberHash,
                    bPayPreSelectedAccountId = selectedAccountId
                )
            )
        } else {
            // On the legacy path, only a non-null id is forwarded; with a null id the no-argument
            // legacy intent is used.
            selectedAccountId?.let {
                legacyBPayNav.createBPayAddressBookIntent(it)
            } ?: run {
                legacyBPayNav.createBPayAddressBookIntent()
            }
        }
    }

    /**
     * Every redesigned address book screen is hosted in the shared Compose navigation activity.
     */
    private fun createAddressBookIntent(addressBookNav: AddressBookNav) =
        ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.NavigationParameters(addressBookNav),
            ComposeNavigationHostActivity.ConfigurationParameters()
        )

    /**
     * Unlike the BPAY builder, no item type is preselected on the redesigned path.
     */
    private fun createPaySomeoneIntent(
        accountNumberHash: String? = null,
        selectedAccountId: Int? = null
    ): Intent {
        return if (addressBookSwitch.isAddressBookRedesignEnabled()) {
            createAddressBookIntent(
                AddressBookNav(
                    selectedAccountIdHash = accountNumberHash,
                    bPayPreSelectedAccountId = selectedAccountId
                )
            )
        } else {
            // The legacy pay-someone intent gets only the hash, which may be null;
            // selectedAccountId is not used here.
            paymentsSocialNav.createPayToOtherIntentFromHash(accountNumberHash)
        }
    }
}
