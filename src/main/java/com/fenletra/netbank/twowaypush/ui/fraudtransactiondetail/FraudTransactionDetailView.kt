/*
 * Contract the presenter uses to drive the fraud detail screen. It holds two setup entry points
 * for the current and legacy paths, three per-type renderers used by the legacy dispatch, and two
 * callbacks that pass on the customer's yes or no answer.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudActivityDisplayModelLegacy
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.TransactionActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.TransferActivityDetail
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.WithdrawalActivityDetail

interface FraudTransactionDetailView : BaseMvpView {
    fun showTransactionDetail(transactionDetail: TransactionActivityDetail)

    fun showWithdrawalDetail(withdrawalDetail: WithdrawalActivityDetail)

    fun showTransferDetail(transferDetail: TransferActivityDetail)

    fun setupView()

    fun setupViewLegacy(transactionDetailModelLegacy: FraudActivityDisplayModelLegacy)

    fun onNoSelected()

    fun onYesSelected()
}
