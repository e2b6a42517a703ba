/*
 * Answers the QR code transaction check by asking the payments switch on every call, so its result
 * always follows that switch.
 */
package com.fenletra.netbank.business.payments.qrcodetransaction

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch

class QrCodeTransactionModelImpl (
    private val paymentsSwitch: PaymentsSwitch
): QrCodeTransactionModel {
    override fun isQrCodeTransactionEnabled(): Boolean = paymentsSwitch.isQRCodeTransactionsEnabled()
}
