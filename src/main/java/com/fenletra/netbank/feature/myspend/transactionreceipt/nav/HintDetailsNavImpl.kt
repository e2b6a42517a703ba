package com.fenletra.netbank.feature.myspend.transactionreceipt.nav

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.feature.myspend.transactionhintdetail.view.TransactionHintDetailActivity
import com.fenletra.transactions.details.ui.api.model.HintDetailsLaunchParams
import com.fenletra.transactions.details.ui.api.navigation.HintDetailsNavigation

/**
 * Builds the intent that opens the hint detail screen from a transaction receipt; the receipt has
 * no transaction object to pass, so txn is always null and fromTransactionReceipt always true.
 */
internal class HintDetailsNavImpl : HintDetailsNavigation {

    override fun createIntentForHintDetails(
        hintDetailParams: HintDetailsLaunchParams,
        context: Context
    ): Intent = TransactionHintDetailActivity.createIntent(
        context,
        hintDetailParams.accountProductId,
        hintDetailParams.hint,
        true,
        null,
        hintDetailParams.transactionCategory,
        hintDetailParams.hintDetail
    )
}
