package com.fenletra.chat.transactionselector.ui.transactionselector.nav

import android.content.Context
import android.content.Intent

/**
 *  Contract for navigation API for the transaction selector screen
 */
interface TransactionSelectorNav {

    /**
     * Call this function to get the intent that will be used to launch
     * the transaction selector screen
     *
     * @param context to use to create the intent
     */
    @SuppressWarnings("LongParameterList")
    fun createTransactionSelectorIntent(
        context: Context,
        displayAccountName: String,
        accountNumber: String,
        productCode: String,
        productSubCode: String,
        formattedAccountNumber: String,
        productName: String,
        maxSelection: Int,
        numberOfDays: Int
    ): Intent
}
