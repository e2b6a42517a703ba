/*
 * Builds the Intent that opens the transaction receipt flow inside NavigationHostActivity, using
 * the receipt navigation graph, a theme without a toolbar and edge-to-edge display. The caller's
 * LaunchParams travel in the args Bundle under TRANSACTION_RECEIPT_LAUNCH_KEY.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.navigation.TransactionReceiptNav.LaunchParams
import com.fenletra.ui.transactionreceipt.R

/**
 * The receipt screens must read the params back with this same key; renaming it on one side only
 * leaves them unreadable.
 */
internal const val TRANSACTION_RECEIPT_LAUNCH_KEY = "TRANSACTION_RECEIPT_LAUNCH_KEY"

internal class TransactionReceiptNavImpl(private val context: Context) : TransactionReceiptNav {
    override fun createTransactionReceiptIntent(launchParams: LaunchParams): Intent =
        NavigationHostActivity.createIntent(
            context, NavigationParameters(
                navGraph = R.navigation.nav_transaction_receipt,
                theme = Theme.NO_TOOLBAR,
                args = Bundle().apply {
                    putParcelable(TRANSACTION_RECEIPT_LAUNCH_KEY, launchParams)
                },
                enableEdgeToEdge = true
            )
        )
}
