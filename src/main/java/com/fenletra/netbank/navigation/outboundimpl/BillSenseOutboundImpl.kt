/*
 * Lets the bill feature open the BPAY address book by delegating to AddressBookInbound, which
 * builds the Intent without arguments.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent

import com.fenletra.addressbook.ui.navigation.AddressBookInbound
import com.fenletra.billsense.ui.navigation.BillSenseOutbound
import javax.inject.Inject

internal class BillSenseOutboundImpl @Inject constructor(private val addressBookInbound: AddressBookInbound) : BillSenseOutbound {

    override fun createBPayAddressBookIntent(): Intent {
        return addressBookInbound.createBPayAddressBookIntent()
    }
}
