/*
 * Declares eleven parameterless Boolean flag queries that callers check independently of one
 * another. Nothing here links one flag to another or fixes an order of calls, so each answer comes
 * entirely from the implementing class.
 */
package com.fenletra.netbank.business.featureflagging

interface PaymentsSwitch {
    fun isOptionalNppDescriptionEnabled(): Boolean
    fun isQRCodeTransactionsEnabled(): Boolean
    fun isImtSsoUpliftEnabled(): Boolean
    fun isPromiseToPayIndustrialisationEnabled(): Boolean
    fun isPromiseToPayEnabled(): Boolean
    fun isPaymentsFeedbackEnabled(): Boolean
    fun isBpayDp2MigrationEnabled(): Boolean
    fun isLinkedTransferDp2MigrationEnabled(): Boolean
    fun isCreditCardOverlimitFeatureEnabled(): Boolean
    fun isPayIdConsolidationEnabled(): Boolean
    fun isAddressBookRedesignEnabled(): Boolean
}
