/*
 * Abstracts building the Intent that opens the BPay address book screen.
 */
package com.fenletra.billsense.ui.navigation

import android.content.Intent

interface BillSenseOutbound {
    fun createBPayAddressBookIntent(): Intent
}
