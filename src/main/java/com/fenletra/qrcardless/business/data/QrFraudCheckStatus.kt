package com.fenletra.qrcardless.business.data

/**
 * Fraud check status sealed interface
 */
sealed interface QrFraudCheckStatus {
    /**
     * Transaction accepted - no fraud detected
     */
    data object Accepted : QrFraudCheckStatus

    /**
     * Transaction declined - fraud check triggered
     * @param reason Reason the transaction was declined
     */
    data class Declined(
        val reason: String
    ) : QrFraudCheckStatus
}
