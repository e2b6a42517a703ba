/*
 * Declares every screen, dialog and action that the fraud-transaction view must offer, on top of
 * BaseMvpView, so that the code driving it can move the user from viewing a suspicious transaction
 * to confirming it, reporting it or contacting the bank.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import com.fenletra.netbank.base.BaseMvpView

interface FraudTransactionView : BaseMvpView {

    fun showStepUp()

    fun showCallFromOverseasScreen()

    /**
     * The flag carries whether the user judged the transaction authentic, so the one dialog can
     * serve both answers.
     */
    fun showConfirmationDialog(authenticTransaction: Boolean)

    fun showErrorDialog()

    fun showBiometricStepUp()

    fun openUriActionLink(actionUri: String)

    fun showChatToUsScreen()

    fun showMessageUsScreen()

    fun showCallLaterScreen()

    fun showContactUsScreen()

    fun showFraudActionDoneScreen(isFraud: Boolean)

    fun checkPermissionAndCallToReportFraud()

    /**
     * The legacy variant takes the older display model, while showFraudTransactionDetails takes a
     * FraudContentViewObject instead.
     */
    fun showFraudTransactionDetailsLegacy(
            transactionDetailModel: FraudTransactionDetailModel,
            activityDisplayModel: FraudActivityDisplayModelLegacy,
            activityDetail: ActivityDetail
    )

    fun showFraudTransactionDetails(
            transactionDetailModel: FraudTransactionDetailModel,
            activityDetail: ActivityDetail,
            fraudContentViewObject: FraudContentViewObject
    )

    fun showNoActionRequiredScreen()

    fun finishFraudTransactionFlow()
}
