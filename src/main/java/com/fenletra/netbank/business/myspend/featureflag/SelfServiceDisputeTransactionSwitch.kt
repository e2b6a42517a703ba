package com.fenletra.netbank.business.myspend.featureflag

/**
 * Feature toggle for Self-service Dispute Transactions
 */
interface SelfServiceDisputeTransactionSwitch {

    /**
     * Flag to indicate if self-service dispute transactions is enabled
     *
     * @return true if enabled, otherwise false
     */
    fun isSelfServiceDisputeTransactionEnabled(): Boolean
}
