/*
 * Implements ReceiptsNav by building ReceiptActivity launch intents, using the context given at
 * construction for every intent.
 */
package com.fenletra.netbank.ui.legacy.receipt

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.netbank.navigation.receipt.ReceiptsNav

internal class ReceiptNavImpl(private val appContext: Context) : ReceiptsNav {

    /**
     * Arguments are passed in order to ReceiptActivity.createIntent, which stores them as extras
     * that ReceiptActivity reads back on creation.
     */
    override fun createReceiptIntent(
        receipt: NavigationReceiptDto, showHeaderBlock: Boolean,
        title: String, analyticsPage: String, productId: String,
    ): Intent = ReceiptActivity.createIntent(
        appContext, receipt, showHeaderBlock,
        title, analyticsPage, productId
    )

}
