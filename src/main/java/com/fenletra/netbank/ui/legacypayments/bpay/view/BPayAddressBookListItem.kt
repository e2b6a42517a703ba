/*
 * Serializable sealed base for the address book's header and biller rows.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view

import java.io.Serializable

sealed class BPayAddressBookListItem : Serializable
