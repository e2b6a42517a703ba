/*
 * Read-only boolean flags that implementations supply to turn transaction receipt behaviours on or
 * off.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.switches

interface TransactionReceiptSwitch {

    val isOverdrawnFeeUplift: Boolean

    val isPayIdDrillDownOn: Boolean
}
