/*
 * Represents the outcome of loading account details: either still pending, or processed and
 * carrying a container.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

sealed class AccountDetailDomainResult {

    object Pending : AccountDetailDomainResult()
    data class Processed(val container: AccountDetailsDomainContainer) : AccountDetailDomainResult()
}
