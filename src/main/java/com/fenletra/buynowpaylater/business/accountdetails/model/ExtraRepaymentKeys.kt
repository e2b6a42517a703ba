/*
 * Wraps a single non-null boolean telling whether the account is in collections.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class ExtraRepaymentKeys(
    val isAccountInCollections: Boolean
)
