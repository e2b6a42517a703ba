/*
 * Holds the change-CVM outcome, split into succeeded and failed card lists.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class ChangeCvmStatus(
    val successfulCards: List<ChangeCvmCard>? = null,
    val unsuccessfulCards: List<ChangeCvmCard>? = null
)
