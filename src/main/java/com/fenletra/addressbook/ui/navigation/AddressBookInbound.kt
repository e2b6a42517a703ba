package com.fenletra.addressbook.ui.navigation

import android.content.Intent

import com.fenletra.addressbook.ui.viewmodel.AddressBookParams

/**
 * Builds address book intents for callers outside the address book screens.
 */
interface AddressBookInbound {
    /**
     * Chooses the BPAY or pay someone address book from the given params.
     */
    fun createAddressBookIntent(addressBookParams: AddressBookParams): Intent

    /** Creates an intent to navigate to the BPAY address book
    regardless of if the address book redesign flag is on or off **/
    fun createBPayAddressBookIntent(): Intent
}
