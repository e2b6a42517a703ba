package com.fenletra.netbank.ui.legacypayments.bpay.view

/**
 * A single shared instance is used for the header row.
 */
object HeaderListItem : BPayAddressBookListItem()
