/*
 * Lists the dialogs a QR scan screen can show as one sealed type, so a when over it must cover
 * every case.
 */
package com.fenletra.qrcardless.ui.contract.common

sealed interface QrCodeScanDialogType {

    data object ProgressDialog : QrCodeScanDialogType

    data object InvalidQrDialog : QrCodeScanDialogType

    data object VerificationProximityDialog : QrCodeScanDialogType

    data object FailureDialog : QrCodeScanDialogType

    data class PreStageExpiredDialog(
        val isWithdrawal: Boolean,
    ) : QrCodeScanDialogType
}
