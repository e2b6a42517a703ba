/*
 * Exposes a single check for whether QR code transactions are enabled.
 */
package com.fenletra.netbank.business.payments.qrcodetransaction

interface QrCodeTransactionModel {
    fun isQrCodeTransactionEnabled(): Boolean
}
