package com.fenletra.netbank.navigation.receipt

import android.content.Intent

/**
 * A navigation entry point to navigate to Receipts feature.
 */
interface ReceiptsNav {

    /**
     * Creates an [Intent] to show a receipt.
     *
     * @param receipt transaction details.
     * @param showHeaderBlock flag to show header for the receipt.
     * @param title header title for the receipt.
     * @param analyticsPage page to use for analytics.
     * @param productId for analytics purposes.
     */
    fun createReceiptIntent(
        receipt: NavigationReceiptDto,
        showHeaderBlock: Boolean = false,
        title: String = "",
        analyticsPage: String = "",
        productId: String = ""
    ): Intent
}
