package com.fenletra.netbank.ui.legacypayments.bpay.view

import com.fenletra.netbank.domain.Biller

/**
 * Wraps one Biller as an address book row.
 */
class BillerListItem(var biller: Biller) : BPayAddressBookListItem()
